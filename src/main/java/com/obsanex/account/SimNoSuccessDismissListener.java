/*
 * When the dialog is dismissed, it pops the fragment held by the SIM number validation callback,
 * which closes that page.
 */
package com.obsanex.account;

import app.dialog.BaseDialogFragment;

class SimNoSuccessDismissListener implements BaseDialogFragment.DismissCallback {
    final SimNoValidateCallback callback;

    SimNoSuccessDismissListener(SimNoValidateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        callback.fragment.popBackStack();
    }
}
