package com.obsanex;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.obsanex.base.BaseActivity;
import com.obsanex.home.HomeFragment;

import cn.jpush.android.api.JPushInterface;
import permission.PermissionChecker;
import permission.PermissionsActivity;

/**
 * Main screen: hosts HomeFragment and the pages opened from it.
 */
public class QDMainActivity extends BaseActivity {
    /**
     * The permissions SearchFragment needs before it loads the notices.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startFragment(new HomeFragment());
            if (new PermissionChecker(this).anyDenied(PERMISSIONS)) {
                PermissionsActivity.start(this, 0, PERMISSIONS);
            }
        }
    }

    /**
     * PermissionsActivity's exit button answers RESULT_FIRST_USER: the app closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_FIRST_USER) {
            finish();
        }
    }

    /**
     * Binds push messages to the user who has just logged in.
     */
    public void onLoginSuccess(String userName) {
        JPushInterface.setAlias(this, 1, userName);
    }
}
