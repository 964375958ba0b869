package com.obsanex.eir;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {

    /**
     * Closes the pending order detail from its top-bar back button.
     */
    final PendingOrderDetailFragment fragment;

    DetailBackClickListener(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBackStack();
    }
}
