/*
 * Top-right button on HomeFragment. A logged-in user gets a CustomDialog asking to log out, with
 * LogoutClickListener as its handler. A logged-out user is moved to pager page 1.
 */
package com.obsanex.home;

import android.view.View;

import com.obsanex.R;
import com.obsanex.application.AppState;

import widget.CustomDialog;

class LoginButtonListener implements View.OnClickListener {
    final HomeFragment owner;

    LoginButtonListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (AppState.isLoggedIn()) {
            CustomDialog dialog = new CustomDialog(owner.getContext(), "提示", "您已登录,是否注销？",
                    R.string.cancel, R.string.unLogin, new LogoutClickListener(this));
        } else {
            owner.pager.setCurrentItem(1);
        }
    }
}
