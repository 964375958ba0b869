package app.dialog;

class FragmentDismissCallbackTask implements Runnable {
    final BaseDialogFragment.DismissCallback callback;
    final BaseDialogFragment fragment;
    FragmentDismissCallbackTask(BaseDialogFragment base, BaseDialogFragment.DismissCallback dismissCallback) {
        fragment = base;
        callback = dismissCallback;
    }
    @Override
    public void run() {
        // The tip closes first, then the callback; both use the fragment's current dialog at run
        // time.
        fragment.currentDialog.dismiss();
        callback.dismiss();
    }
}
