/*
 * Parses the EditPassword reply into an AjaxResultT of String and reports the outcome on
 * ChangePasswordFragment.
 */
package com.obsanex.account;

import bean.AjaxResultT;
import bean.GsonUtil;

import app.util.StringUtils;

import com.obsanex.application.RequestHelper;

class ChangePasswordCallback implements RequestHelper.ResponseListener {
    final ChangePasswordFragment fragment;

    ChangePasswordCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        AjaxResultT<String> jsonRet = GsonUtil.gson.fromJson(result, new ChangeResultType(this).getType());
        if (jsonRet.IsError) {
            fragment.showErrorTip(jsonRet.Data + "");
        } else {
            // A non-error reply counts as success only when Message equals 1, ignoring case; any
            // other Message is shown as a failure.
            if (StringUtils.isSameIgnoreCase("1", jsonRet.Message)) {
                // 改密成功
                fragment.showTipWithCallback("修改成功", new ChangeSuccessDismissListener(this));
            } else {
                fragment.showErrorTip("修改失败");
            }
        }
    }
}
