/*
 * Runs when the cancel-success tip closes and reloads the powered list on the activity, which it
 * reaches through the owning callback.
 */
package com.obsanex.activity.send;

import app.dialog.DialogActivity;

class PoweredCancelDismissListener implements DialogActivity.DismissCallback {
    final PoweredCancelCallback owner;

    PoweredCancelDismissListener(PoweredCancelCallback owner) {
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        owner.activity.loadPoweredList();
    }
}
