/*
 * When the reset success tip closes, pops the back stack back to HomeFragment rather than only
 * closing the current screen.
 */
package com.obsanex.account;

import app.dialog.BaseDialogFragment;

import com.obsanex.home.HomeFragment;

class ResetSuccessDismissListener implements BaseDialogFragment.DismissCallback {
    final ResetPasswordCallback resetCallback;

    ResetSuccessDismissListener(ResetPasswordCallback resetCallback) {
        this.resetCallback = resetCallback;
    }

    @Override
    public void dismiss() {
        resetCallback.fragment.popBackStack(HomeFragment.class);
    }
}
