/*
 * Confirm-button handler for the dispatch dialog: it closes the dialog first and then asks the
 * dispatch activity to send the order.
 */
package com.obsanex.activity.send;

import android.content.DialogInterface;

class DispatchConfirmListener implements DialogInterface.OnClickListener {

	private final SendDispatchActivity activity;

	DispatchConfirmListener(SendDispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.sendOrder();					
	}

}
