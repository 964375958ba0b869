package com.obsanex.adapter;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Posted with a delay to close an error tip dialog after it has been shown.
 */
class DismissErrorDialogRunnable implements Runnable {
    final QMUITipDialog dialog;
    final PhotoGridAdapter outer;

    DismissErrorDialogRunnable(PhotoGridAdapter adapter, QMUITipDialog d) {
        this.outer = adapter;
        this.dialog = d;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
