package com.obsanex.eir;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {

    /**
     * Closes the manage fragment from its top-bar back button.
     */
    final OrderManageFragment fragment;

    DetailBackClickListener(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goBack();
    }
}
