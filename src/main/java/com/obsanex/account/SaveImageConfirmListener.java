/*
 * "Save" action of the save prompt: closes the dialog, then has the photo page upload the picked
 * photos through uploadPhoto().
 */
package com.obsanex.account;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SaveImageConfirmListener implements QMUIDialogAction.ActionListener {

    final SaveImagePromptClickListener owner;

    SaveImageConfirmListener(SaveImagePromptClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        owner.owner.uploadPhoto();
    }
}
