package app.dialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

class ErrorDelayDismissTask implements Runnable {
    final QMUITipDialog dialog;

    ErrorDelayDismissTask(DialogActivity dialogActivity) {
        dialog = dialogActivity.currentDialog;
    }

    @Override
    public void run() {
        // Closes the tip it was posted with, so a newer tip stays.
        dialog.dismiss();
    }
}
