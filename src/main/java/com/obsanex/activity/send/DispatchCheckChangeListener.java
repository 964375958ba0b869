/*
 * Shows the dispatch screen's allTipView while the box is ticked and hides it when unticked.
 */
package com.obsanex.activity.send;

import android.view.View;
import android.widget.CompoundButton;

class DispatchCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

	private final SendDispatchActivity activity;

	DispatchCheckChangeListener(SendDispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.allTipView.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden hint also gives up its space in the
			// layout.
			activity.allTipView.setVisibility(View.GONE);
		}			
	}
}
