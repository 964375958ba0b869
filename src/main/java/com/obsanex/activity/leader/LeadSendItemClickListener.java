/*
 * Handles a pick in a dialog list: it closes the dialog and writes the chosen string from items
 * into the activity's ieTypeView.
 */
package com.obsanex.activity.leader;

import android.content.DialogInterface;

class LeadSendItemClickListener implements DialogInterface.OnClickListener {

	final LeadSendSearchActivity activity;
	final String[] items;

	LeadSendItemClickListener(LeadSendSearchActivity activity, String[] items) {
		super();
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    dialog.dismiss();
        activity.ieTypeView.setText(items[which]);
	}
}
