package com.obsanex.eir;

import android.view.View;

/**
 * Top-bar back handler for CompletedOrderFragment; it only calls popBackStack().
 */
class CompletedTopBarClickListener implements View.OnClickListener {

    final CompletedOrderFragment owner;

    CompletedTopBarClickListener(CompletedOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.popBackStack();
    }
}
