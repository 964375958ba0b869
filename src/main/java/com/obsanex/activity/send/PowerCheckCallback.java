/*
 * Handles the power-check server reply by parsing it as an AjaxResultT of Object. On error it
 * builds a CustomDialog with the server message. Otherwise it shows the successTip the caller
 * supplied, and once that tip is dismissed, PowerCheckDismissListener reloads the power list.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import widget.CustomDialog;

class PowerCheckCallback implements RequestHelper.ResponseListener {
    final PowerCheckActivity activity;
    final String successTip;

    PowerCheckCallback(PowerCheckActivity activity, String successTip) {
        this.activity = activity;
        this.successTip = successTip;
    }

    @Override
    public void onResponse(final String result) {
        final AjaxResultT<Object> ajaxResult = GsonUtil.gson.fromJson(result, new ObjectResultTypeToken(this).getType());
        if (ajaxResult.IsError) {
            new CustomDialog(activity, "错误", ajaxResult.Message);
        } else {
            activity.showTipWithCallback(successTip, new PowerCheckDismissListener(this));
        }
    }
}
