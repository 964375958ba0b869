package com.obsanex.eir;

import android.view.View;

/**
 * Top bar back button: forwards the tap to PickupEntryFragment.popBackStack.
 */
class SegmentBackListener implements View.OnClickListener {
    final PickupEntryFragment fragment;

    SegmentBackListener(PickupEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBackStack();
    }
}
