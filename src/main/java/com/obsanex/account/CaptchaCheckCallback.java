/*
 * Handles the server's verdict on the SMS code sent by PasswordResetFragment.submit, then uses the
 * fragment's isReset flag to choose between opening a password reset screen and running the SIM
 * check.
 */
package com.obsanex.account;

import android.os.Bundle;

import com.obsanex.application.RequestHelper;
import widget.CustomDialog;

class CaptchaCheckCallback implements RequestHelper.ResponseListener {
    final PasswordResetFragment fragment;
    final String phoneNumber;
    CaptchaCheckCallback(PasswordResetFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResponse(String result) {
        // 校验结果
        if ("True".equalsIgnoreCase(result)) {
            if (fragment.isReset) {
                ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                Bundle bundle = new Bundle();
                // ChangePasswordFragment reads key A as the phone number and key B as its mode;
                // true selects reset mode, which hides the old password field.
                bundle.putString("A", phoneNumber);
                bundle.putBoolean("B", true);
                changePasswordFragment.setArguments(bundle);
                fragment.startFragmentForResult(changePasswordFragment, 1);
            } else {
                // 安全校验
                fragment.verifySimNo();
            }
        } else if ("False".equalsIgnoreCase(result)) {
            new CustomDialog(fragment.getActivity(), "短信验证码错误！");
        } else {
            // Any body other than True or False, in any case, is shown verbatim as the error text.
            new CustomDialog(fragment.getActivity(), result);
        }
    }
}
