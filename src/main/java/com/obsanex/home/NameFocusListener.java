/*
 * Shows the username clear icon only while the username field has focus; INVISIBLE rather than
 * GONE keeps the icon's space so the layout does not shift.
 */
package com.obsanex.home;

import android.view.View;

class NameFocusListener implements View.OnFocusChangeListener {
    private final MainFragment fragment;

    NameFocusListener(MainFragment mainFragment) {
        this.fragment = mainFragment;

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.nameCleanIcon.setVisibility(View.VISIBLE);
        } else {
            this.fragment.nameCleanIcon.setVisibility(View.INVISIBLE);
        }
    }
}
