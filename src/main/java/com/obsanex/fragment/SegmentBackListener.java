package com.obsanex.fragment;

import android.view.View;

/**
 * Click handler that forwards any click to the fragment's popBackStack.
 */
class SegmentBackListener implements View.OnClickListener {

    final SegmentFragment fragment;

    SegmentBackListener(SegmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popBackStack();
    }

}
