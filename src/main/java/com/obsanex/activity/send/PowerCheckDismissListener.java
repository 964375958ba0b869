/*
 * Dismiss callback for the power-check success tip. It reaches the activity through its owning
 * callback and reloads the power list there.
 */
package com.obsanex.activity.send;

import app.dialog.DialogActivity;

class PowerCheckDismissListener implements DialogActivity.DismissCallback {
    final PowerCheckCallback owner;

    PowerCheckDismissListener(PowerCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        owner.activity.loadPowerList();
    }
}
