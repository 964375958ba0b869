package app.dialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

class DismissCallbackTask implements Runnable {
    final DialogActivity.DismissCallback callback;
    final QMUITipDialog dialog;
    DismissCallbackTask(DialogActivity dialogActivity, DialogActivity.DismissCallback dismissCallback) {
        callback = dismissCallback;
        dialog = dialogActivity.currentDialog;
    }
    @Override
    public void run() {
        // The tip posted with closes before the callback runs; a newer tip stays.
        dialog.dismiss();
        callback.dismiss();
    }
}
