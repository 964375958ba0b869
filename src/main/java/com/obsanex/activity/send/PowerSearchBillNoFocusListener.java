/*
 * Shows the bill-number clear button only while its field has focus. Otherwise the button is
 * hidden with GONE, so it takes no layout space.
 */
package com.obsanex.activity.send;

import android.view.View;

class PowerSearchBillNoFocusListener implements View.OnFocusChangeListener {
    final PowerSearchActivity activity;

    PowerSearchBillNoFocusListener(PowerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.clearBlnoButton.setVisibility(View.VISIBLE);
        } else {
            activity.clearBlnoButton.setVisibility(View.GONE);
        }
    }
}
