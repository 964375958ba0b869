package com.obsanex.eir;

import android.view.View;

/**
 * Click handler that leaves the order detail screen through popBackStack().
 */
class DetailCloseClickListener implements View.OnClickListener {
    final OrderedDetailFragment owner;

    DetailCloseClickListener(OrderedDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.popBackStack();
    }
}
