package com.obsanex.eir;

import android.view.View;

/**
 * Click handler that leaves the pending list screen through popBackStack().
 */
class PendingTopBarClickListener implements View.OnClickListener {
    final PendingOrderFragment owner;

    PendingTopBarClickListener(PendingOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.popBackStack();
    }
}
