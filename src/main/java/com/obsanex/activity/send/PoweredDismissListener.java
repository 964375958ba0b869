/*
 * Dialog button handler on the powered screen. It closes the dialog first and then calls
 * revokeAuthorization on the activity.
 */
package com.obsanex.activity.send;

import android.content.DialogInterface;

class PoweredDismissListener implements DialogInterface.OnClickListener {
    final PoweredActivity activity;

    PoweredDismissListener(PoweredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.revokeAuthorization();
    }
}
