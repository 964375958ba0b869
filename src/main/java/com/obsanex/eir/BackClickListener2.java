package com.obsanex.eir;

import android.view.View;

/**
 * Top-bar back handler for CompletedOrderFragment; it only calls qa().
 */
class BackClickListener2 implements View.OnClickListener {

    final CompletedOrderFragment owner;

    BackClickListener2(CompletedOrderFragment c) {
        owner = c;
    }

    @Override
    public void onClick(View v) {
        owner.qa();
    }
}
