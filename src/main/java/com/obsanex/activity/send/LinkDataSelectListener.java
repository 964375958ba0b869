package com.obsanex.activity.send;

import android.content.DialogInterface;

import com.obsanex.model.LinkData;

/**
 * Fills in the trailer number from the LinkData given at construction.
 */
class LinkDataSelectListener implements DialogInterface.OnClickListener {

	private final SendDispatchActivity activity;
	private final LinkData data;

	LinkDataSelectListener(SendDispatchActivity activity, LinkData data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is ignored; the data was fixed when the listener was built.
		dialog.dismiss();
		activity.carNoView.setText(data.getTRAILERNO());
		// The view and datum are set together so they stay in step.
		activity.datum.setETRUCKNO(data.getTRAILERNO());
	}
}
