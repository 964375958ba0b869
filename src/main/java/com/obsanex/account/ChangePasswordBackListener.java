/*
 * Back button handler for ChangePasswordFragment: hides the soft keyboard, anchored on the old
 * password field, and then leaves the screen.
 */
package com.obsanex.account;

import android.view.View;

class ChangePasswordBackListener implements View.OnClickListener {
    final ChangePasswordFragment fragment;
    ChangePasswordBackListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(fragment.oldPwdEdit);
        fragment.popBackStack();
    }
}
