/*
 * Works like NameFocusListener for the password field: its clear icon is visible only while that
 * field has focus, and INVISIBLE keeps the icon's layout space.
 */
package com.obsanex.home;

import android.view.View;

class PswFocusListener implements View.OnFocusChangeListener {
    private final MainFragment fragment;

    PswFocusListener(MainFragment mainFragment) {
        this.fragment = mainFragment;

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.pswCleanIcon.setVisibility(View.VISIBLE);
        } else {
            this.fragment.pswCleanIcon.setVisibility(View.INVISIBLE);
        }
    }
}
