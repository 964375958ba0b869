package app.dialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

class ShortDelayDismissTask implements Runnable {
    final QMUITipDialog dialog;
    ShortDelayDismissTask(DialogActivity dialogActivity) {
        dialog = dialogActivity.currentDialog;
    }
    @Override
    public void run() {
        // Dismisses the dialog shown at posting, not a newer one in currentDialog.
        dialog.dismiss();
    }
}
