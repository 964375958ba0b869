package app.dialog;

class SuccessDelayDismissTask implements Runnable {
    final DialogActivity activity;

    SuccessDelayDismissTask(DialogActivity dialogActivity) {
        activity = dialogActivity;
    }

    @Override
    public void run() {
        // Reads currentDialog at run time, so a newer tip may be the one closed.
        activity.currentDialog.dismiss();
    }
}
