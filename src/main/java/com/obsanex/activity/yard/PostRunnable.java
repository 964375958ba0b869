package com.obsanex.activity.yard;

/**
 * Wraps one compressImage call so it can be handed to a thread or handler. The arguments are fixed
 * at construction.
 */
class PostRunnable implements Runnable {
    final BrokenActivity activity;
    final String photoPath;
    final String brokenCode;

    PostRunnable(BrokenActivity mainActivity, String brokenCode, String photoPath) {
        activity = mainActivity;
        this.photoPath = photoPath;
        this.brokenCode = brokenCode;
    }

    @Override
    public void run() {
        activity.compressImage(brokenCode, photoPath);
    }
}
