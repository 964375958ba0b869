package com.obsanex.eir;

import app.dialog.BaseDialogFragment;

/**
 * On dialog close, passes 1 with no Intent to a(), then calls qa().
 */
class ReturnDismissListener implements BaseDialogFragment.DismissCallback{

    final ReplyResponseCallback owner;

    ReturnDismissListener(ReplyResponseCallback r) {
        owner = r;
    }

    @Override
    public void dismiss() {
        owner.owner.setFragmentResult(1, null);
        owner.owner.popBackStack();
    }
}
