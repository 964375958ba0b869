package com.obsanex.eir;

import dialog.MessageDialog;

/**
 * On dialog close, passes 1 with no Intent to a(), then calls qa().
 */
class ReturnDismissListener implements MessageDialog.DismissCallback{

    final ReplyResponseCallback owner;

    ReturnDismissListener(ReplyResponseCallback r) {
        owner = r;
    }

    @Override
    public void dismiss() {
        owner.owner.a(1, null);
        owner.owner.qa();
    }
}
