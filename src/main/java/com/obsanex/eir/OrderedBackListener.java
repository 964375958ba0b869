package com.obsanex.eir;

import android.view.View;

/**
 * Top bar back button: forwards the tap to OrderedFragment.popBackStack.
 */
class OrderedBackListener implements View.OnClickListener {
    final OrderedFragment fragment;

    OrderedBackListener(OrderedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBackStack();
    }
}
