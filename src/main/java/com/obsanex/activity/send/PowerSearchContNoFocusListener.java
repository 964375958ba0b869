/*
 * Shows the container-number clear button only while its field has focus. Otherwise the button is
 * hidden with GONE, so it takes no layout space.
 */
package com.obsanex.activity.send;

import android.view.View;

class PowerSearchContNoFocusListener implements View.OnFocusChangeListener {
    final PowerSearchActivity activity;

    PowerSearchContNoFocusListener(PowerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.clearContNoButton.setVisibility(View.VISIBLE);
        } else {
            activity.clearContNoButton.setVisibility(View.GONE);
        }
    }
}
