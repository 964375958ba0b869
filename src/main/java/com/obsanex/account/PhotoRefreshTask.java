/*
 * Runnable that refreshes the photo grid of PhotoUploadFragment; takeSuccess posts it to the main
 * looper.
 */
package com.obsanex.account;

class PhotoRefreshTask implements Runnable {
    final PhotoUploadFragment fragment;

    PhotoRefreshTask(PhotoUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshAdapter();
    }
}
