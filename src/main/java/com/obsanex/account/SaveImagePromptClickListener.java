package com.obsanex.account;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * With no photos picked it calls popBackStack() at once; otherwise it first asks whether to save them.
 */
class SaveImagePromptClickListener implements View.OnClickListener {

    final PhotoUploadFragment owner;

    SaveImagePromptClickListener(PhotoUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.photoPaths.isEmpty()) {
            owner.popBackStack();
        } else {
            // Each choice has its own listener; both dismiss the dialog.
            new QMUIDialog.MessageDialogBuilder(owner.getActivity())
                    .setTitle("提示")
                    .setMessage("是否保存图片?")
                    .addAction("不保存", new DiscardImageListener(this))
                    .addAction("保存", new SaveImageConfirmListener(this))
                    .create()
                    .show();
        }
    }
}
