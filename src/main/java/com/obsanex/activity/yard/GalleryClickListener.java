/*
 * Click handler that starts picking from the gallery on the given activity, then dismisses its
 * popup.
 */
package com.obsanex.activity.yard;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final BrokenActivity activity;

    GalleryClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.pickFromGallery();
        activity.dismissPopup();

    }
}
