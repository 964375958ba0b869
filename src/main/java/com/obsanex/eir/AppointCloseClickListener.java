package com.obsanex.eir;

import android.view.View;

/**
 * Click handler that leaves the appointment screen through popBackStack().
 */
class AppointCloseClickListener implements View.OnClickListener {
    final AppointFragment owner;

    AppointCloseClickListener(AppointFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.popBackStack();
    }
}
