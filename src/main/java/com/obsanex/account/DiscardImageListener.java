package com.obsanex.account;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * "Don't save" action: closes the dialog and drops the picked photo paths before calling popBackStack().
 */
class DiscardImageListener implements QMUIDialogAction.ActionListener {

    final SaveImagePromptClickListener owner;

    DiscardImageListener(SaveImagePromptClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        owner.owner.photoPaths.clear();
        owner.owner.popBackStack();
    }
}
