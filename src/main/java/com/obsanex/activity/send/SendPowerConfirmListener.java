/*
 * Positive button of the authorization confirm dialog: it closes the dialog first, then starts the
 * submission through SendPowerActivity.submitAuthorization.
 */
package com.obsanex.activity.send;

import android.content.DialogInterface;

class SendPowerConfirmListener implements DialogInterface.OnClickListener {
    final SendPowerActivity activity;

    SendPowerConfirmListener(SendPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.submitAuthorization();
    }
}
