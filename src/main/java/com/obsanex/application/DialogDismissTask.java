package com.obsanex.application;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Posted by RequestHelper.showTip to close the tip dialog 2000 ms later.
 */
final class DialogDismissTask implements Runnable {
    final QMUITipDialog dialog;

    DialogDismissTask(QMUITipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
