/*
 * Handles a choice in the search-status dialog by closing the dialog and showing the picked
 * option.
 */
package com.obsanex.activity.send;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class PowerSearchModeDialogListener implements DialogInterface.OnClickListener {
    final PowerSearchActivity activity;

    PowerSearchModeDialogListener(PowerSearchActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which is used directly as an index into statusOptions, so the dialog's items must be in
        // the same order as that array.
        activity.statusView.setText(activity.statusOptions[which]);
    }
}
