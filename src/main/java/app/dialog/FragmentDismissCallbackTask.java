package app.dialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

class FragmentDismissCallbackTask implements Runnable {
    final BaseDialogFragment.DismissCallback callback;
    final QMUITipDialog dialog;
    FragmentDismissCallbackTask(BaseDialogFragment base, BaseDialogFragment.DismissCallback dismissCallback) {
        callback = dismissCallback;
        dialog = base.currentDialog;
    }
    @Override
    public void run() {
        // The tip posted with closes first, then the callback runs; a newer tip stays.
        dialog.dismiss();
        callback.dismiss();
    }
}
