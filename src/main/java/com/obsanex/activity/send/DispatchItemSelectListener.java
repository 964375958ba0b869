/*
 * List-dialog click handler that closes the dialog and copies the chosen entry into the dispatch
 * screen's special field.
 */
package com.obsanex.activity.send;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DispatchItemSelectListener implements DialogInterface.OnClickListener{

	private final SendDispatchActivity activity;
	private final String[] items;

	DispatchItemSelectListener(SendDispatchActivity activity, String[] items) {
		this.activity = activity;
		this.items = items;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// which is the clicked row index, so items must be the same array, in the same order, that
		// the dialog lists.
		activity.specialView.setText(items[which]);
	}
}
