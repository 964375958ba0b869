/*
 * Parses the authorization submit response with untyped Data and reports the outcome. On success,
 * a tip is shown; dismissing it closes SendPowerActivity with result 3 through
 * PowerAuthDismissListener. On failure, a dialog shows the server message.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import java.lang.reflect.Type;

import app.util.StringUtils;
import widget.CustomDialog;

class SendPowerResponseHandler implements RequestHelper.ResponseListener {
    final SendPowerActivity activity;

    SendPowerResponseHandler(SendPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String rawResult) {
        Type type = new UpdateResultType(this).getType();
        AjaxResultT<Object> resultT = GsonUtil.gson.fromJson(rawResult, type);

        if (!resultT.IsError) {
            activity.showTipWithCallback("授权成功", new PowerAuthDismissListener(this));
        } else {
            // nullToEmpty keeps a missing Message from reaching the dialog as null.
            new CustomDialog(activity, "授权失败", StringUtils.nullToEmpty(resultT.Message));
        }
    }

}
