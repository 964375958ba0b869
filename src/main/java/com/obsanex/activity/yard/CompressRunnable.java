/*
 * Wraps a single compressImage call on the activity as a Runnable, so compressing srcPath into
 * photoPath can run wherever a Runnable is posted.
 */
package com.obsanex.activity.yard;

class CompressRunnable implements Runnable {
    final BrokenActivity activity;
    final String photoPath;
    final String srcPath;

    CompressRunnable(BrokenActivity mainActivity, String srcPath, String photoPath) {
        activity = mainActivity;
        this.photoPath = photoPath;
        this.srcPath = srcPath;
    }

    @Override
    public void run() {
        activity.compressImage(srcPath, photoPath);
    }
}
