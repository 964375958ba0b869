/*
 * Positive-button handler of a confirmation dialog: it closes the dialog, then calls submitPhotos
 * on the activity.
 */
package com.obsanex.activity.yard;

import android.content.DialogInterface;

class SubmitConfirmListener implements DialogInterface.OnClickListener {
    final BrokenActivity activity;

    SubmitConfirmListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.submitPhotos();
    }
}
