/*
 * Runnable that hands the activity's cameraDir and then its compressDir to ImageRecycler.recycle,
 * one after the other, when run.
 */
package com.obsanex.activity.yard;

import lib.image.cache.util.ImageRecycler;

class RecycleRunnable implements Runnable {
    final BrokenActivity activity;

    RecycleRunnable(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        ImageRecycler.recycle(activity.cameraDir);
        ImageRecycler.recycle(activity.compressDir);
    }
}
