/*
 * Back button handler for PasswordResetFragment: hides the keyboard, anchored on the phone field,
 * and then pops the fragment.
 */
package com.obsanex.account;

import android.view.View;

class ForgetPasswordBackListener implements View.OnClickListener {
    final PasswordResetFragment fragment;

    ForgetPasswordBackListener(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(fragment.phoneEdit);
        fragment.popBackStack();
    }
}
