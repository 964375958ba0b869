package app.dialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

class SuccessDelayDismissTask implements Runnable {
    final QMUITipDialog dialog;

    SuccessDelayDismissTask(DialogActivity dialogActivity) {
        dialog = dialogActivity.currentDialog;
    }

    @Override
    public void run() {
        // Closes the tip it was posted with, so a newer tip stays.
        dialog.dismiss();
    }
}
