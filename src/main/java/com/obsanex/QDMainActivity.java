package com.obsanex;

import android.os.Bundle;

import com.obsanex.base.BaseActivity;
import com.obsanex.home.HomeFragment;

import cn.jpush.android.api.JPushInterface;

/**
 * Main screen: hosts HomeFragment and the pages opened from it.
 */
public class QDMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startFragment(new HomeFragment());
        }
    }

    /**
     * Binds push messages to the user who has just logged in.
     */
    public void onLoginSuccess(String userName) {
        JPushInterface.setAlias(this, 1, userName);
    }
}
