package app.dialog;

class ErrorDelayDismissTask implements Runnable {
    final DialogActivity activity;

    ErrorDelayDismissTask(DialogActivity dialogActivity) {
        activity = dialogActivity;
    }

    @Override
    public void run() {
        // Closes the dialog in currentDialog at run time, whichever tip that now is.
        activity.currentDialog.dismiss();
    }
}
