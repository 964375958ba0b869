/*
 * After the cancel-success tip closes, this sets result code 3 and finishes the detail screen. The
 * result is set before finish so the caller receives it.
 */
package com.obsanex.activity.send;

import app.dialog.DialogActivity;

class SendedDetailCancelDismissListener implements DialogActivity.DismissCallback {
    final SendedDetailCancelCallback owner;

    SendedDetailCancelDismissListener(SendedDetailCancelCallback owner) {
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        owner.activity.setResult(3);
        owner.activity.finish();
    }
}
