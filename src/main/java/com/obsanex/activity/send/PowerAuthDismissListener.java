/*
 * Runs when the authorization-success tip is dismissed: it sets result code 3 on the owner's
 * SendPowerActivity and finishes it.
 */
package com.obsanex.activity.send;

import app.dialog.DialogActivity;

class PowerAuthDismissListener implements DialogActivity.DismissCallback {
    final SendPowerResponseHandler owner;

    PowerAuthDismissListener(SendPowerResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        owner.activity.setResult(3);
        owner.activity.finish();
    }
}
