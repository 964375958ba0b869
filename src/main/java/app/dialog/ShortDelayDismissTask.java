package app.dialog;

class ShortDelayDismissTask implements Runnable {
    final DialogActivity activity;
    ShortDelayDismissTask(DialogActivity dialogActivity) {
        activity = dialogActivity;
    }
    @Override
    public void run() {
        // Dismisses whatever currentDialog holds when it runs, not the dialog shown at posting.
        activity.currentDialog.dismiss();
    }
}
