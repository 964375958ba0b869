/*
 * Parses the ResetPassword4Phone reply. An error shows a fixed failure tip; otherwise a success
 * tip appears, and closing it returns to HomeFragment. Only IsError is checked, not Message.
 */
package com.obsanex.account;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

class ResetPasswordCallback implements RequestHelper.ResponseListener {
    final ChangePasswordFragment fragment;
    ResetPasswordCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        AjaxResultT<String> ret = GsonUtil.gson.fromJson(result, new ResetPasswordResultType(this).getType());
        if (ret.IsError) {
            fragment.showErrorTip("重置失败");
        } else {
            fragment.showTipWithCallback("重置成功", new ResetSuccessDismissListener(this));
        }
    }
}
