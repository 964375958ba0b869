package com.obsanex.eir;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {

    /**
     * Closes the manage fragment from its top-bar back button.
     */
    final OrderDetailFragment2 fragment;

    DetailBackClickListener(OrderDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBackStack();
    }
}
