package com.obsanex.activity.send;

import android.view.View;

/**
 * Shows clearEirButton only while this field has focus and hides it otherwise.
 */
class PowerSearchHintFocusListener implements View.OnFocusChangeListener {
    final PowerSearchActivity activity;

    PowerSearchHintFocusListener(PowerSearchActivity activity) {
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
