/*
 * Parses the ValidateSimNo reply for PasswordResetFragment. On error the server Message is shown
 * in a CustomDialog; otherwise a success tip appears, and SimNoSuccessDismissListener runs when it
 * closes.
 */
package com.obsanex.account;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import widget.CustomDialog;

class SimNoValidateCallback implements RequestHelper.ResponseListener {
    final PasswordResetFragment fragment;
    SimNoValidateCallback(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        AjaxResultT<String> jsonRet = GsonUtil.gson.fromJson(result, new SimNoResultType(this).getType());
        if (jsonRet.IsError) {
            new CustomDialog(fragment.getActivity(), jsonRet.Message);
        } else {
            fragment.showTipWithCallback("校验成功！", new SimNoSuccessDismissListener(this));
        }
    }
}
