/*
 * Runs when the change success tip closes: it reports result code 4 with no data to the caller,
 * then leaves ChangePasswordFragment.
 */
package com.obsanex.account;

import app.dialog.BaseDialogFragment;

class ChangeSuccessDismissListener implements BaseDialogFragment.DismissCallback {
    final ChangePasswordCallback callback;

    ChangeSuccessDismissListener(ChangePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        callback.fragment.setFragmentResult(4, null);
        callback.fragment.popBackStack();
    }
}
