package com.obsanex.adapter;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Posted with a delay to close a tip dialog after it has been shown.
 */
class DismissDialogRunnable implements Runnable {
    final QMUITipDialog dialog;
    final PhotoGridAdapter outer;

    DismissDialogRunnable(PhotoGridAdapter adapter, QMUITipDialog d) {
        this.outer = adapter;
        this.dialog = d;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
