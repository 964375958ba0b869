/*
 * Click handler that first opens the camera on the given activity and then dismisses its popup, in
 * that order.
 */
package com.obsanex.activity.yard;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final BrokenActivity activity;

    CameraClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openCamera();
        activity.dismissPopup();
    }
}
