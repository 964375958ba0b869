package com.obsanex.activity.send;

import app.dialog.DialogActivity;

/**
 * Runs after the success tip closes. It ends SendPowerActivity with result code 3.
 */
class PowerAuthDismissListener implements DialogActivity.DismissCallback {
    final SendPowerResponseHandler activity;

    PowerAuthDismissListener(SendPowerResponseHandler activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.activity.setResult(3);
        activity.activity.finish();
    }
}
