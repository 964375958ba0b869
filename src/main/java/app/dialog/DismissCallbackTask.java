package app.dialog;

class DismissCallbackTask implements Runnable {
    final DialogActivity.DismissCallback callback;
    final DialogActivity activity;
    DismissCallbackTask(DialogActivity dialogActivity, DialogActivity.DismissCallback dismissCallback) {
        activity = dialogActivity;
        callback = dismissCallback;
    }
    @Override
    public void run() {
        // The tip closes before the callback runs; both act on the current dialog, not the one
        // posted with.
        activity.currentDialog.dismiss();
        callback.dismiss();
    }
}
