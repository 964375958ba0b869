package com.obsanex.about;

import android.view.View;

/**
 * Click handler that forwards any click to the fragment's popBackStack.
 */
class AboutBackListener implements View.OnClickListener {

    final AboutFragment fragment;

    AboutBackListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popBackStack();
    }

}
