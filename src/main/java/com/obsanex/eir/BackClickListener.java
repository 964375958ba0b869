/*
 * Back button handler for the order detail page. A click pops that fragment off the back stack.
 */
package com.obsanex.eir;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final OrderDetailFragment fragment;

    BackClickListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBackStack();
    }
}
