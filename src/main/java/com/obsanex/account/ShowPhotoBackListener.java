/*
 * Click handler that pops ShowPhotoFragment off the back stack when its top bar back button is
 * tapped.
 */
package com.obsanex.account;

import android.view.View;

class ShowPhotoBackListener implements View.OnClickListener {
    final ShowPhotoFragment fragment;
    ShowPhotoBackListener(ShowPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBackStack();
    }
}
