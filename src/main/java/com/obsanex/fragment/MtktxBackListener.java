/*
 * Click listener for the query screen's back button, which calls popBackStack on the fragment it
 * was built with.
 */
package com.obsanex.fragment;

import android.view.View;

class MtktxBackListener implements View.OnClickListener {

    final MtktxFragment fragment;

    MtktxBackListener(MtktxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popBackStack();
    }

}
