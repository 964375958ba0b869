/*
 * Persists the remember-password flag on each toggle. Unchecking also wipes the stored password at
 * once; checking stores no password, since MainFragment saves it only after a successful login.
 */
package com.obsanex.home;

import android.widget.CompoundButton;

import lib.base.android.util.CacheStore;

class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MainFragment fragment;

    RememberCheckListener(MainFragment mainFragment) {
        this.fragment = mainFragment;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CacheStore.putBoolean("isRemember", isChecked);
        if (!isChecked) {
            CacheStore.putString("passWord", "");
        }
    }
}
