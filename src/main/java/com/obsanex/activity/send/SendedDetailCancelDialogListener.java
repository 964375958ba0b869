/*
 * Confirm-button handler for cancelling the order. It closes the dialog before calling cancelOrder
 * on the activity.
 */
package com.obsanex.activity.send;

import android.content.DialogInterface;

class SendedDetailCancelDialogListener implements DialogInterface.OnClickListener {
    final SendedDetailActivity activity;

    SendedDetailCancelDialogListener(SendedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.cancelOrder();
    }
}
