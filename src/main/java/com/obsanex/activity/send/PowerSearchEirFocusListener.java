/*
 * Shows the EIR clear button only while its field has focus. Otherwise the button is hidden with
 * GONE, so it takes no layout space.
 */
package com.obsanex.activity.send;

import android.view.View;

class PowerSearchEirFocusListener implements View.OnFocusChangeListener {
    final PowerSearchActivity activity;

    PowerSearchEirFocusListener(PowerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.clearEirButton.setVisibility(View.VISIBLE);
        } else {
            activity.clearEirButton.setVisibility(View.GONE);
        }
    }
}
