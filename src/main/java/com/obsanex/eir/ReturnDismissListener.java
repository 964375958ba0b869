package com.obsanex.eir;

import app.dialog.BaseDialogFragment;

/**
 * On dialog close, sets fragment result 1 with no Intent, then pops back.
 */
class ReturnDismissListener implements BaseDialogFragment.DismissCallback{

    final ReplyResponseCallback owner;

    ReturnDismissListener(ReplyResponseCallback callback) {
        owner = callback;
    }

    @Override
    public void dismiss() {
        owner.owner.setFragmentResult(1, null);
        owner.owner.popBackStack();
    }
}
