/*
 * Applies the server's answer to a box-number edit. On error the box-number view is restored from
 * datum and a failure dialog is built. On success newValue goes into both the view and datum, a
 * success tip is shown, and result code 3 is set for the caller.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import widget.CustomDialog;

class SendedDetailBoxNoCallback implements RequestHelper.ResponseListener {
    final SendedDetailActivity activity;
    final String newValue;

    SendedDetailBoxNoCallback(SendedDetailActivity activity, final String newValue) {
        this.activity = activity;
        this.newValue = newValue;
    }

    @Override
    public void onResponse(final String result) {
        final AjaxResultT<Object> ajaxResult = GsonUtil.gson
                .fromJson(result, new SendedDetailUpdateTypeToken(this).getType());
        if (ajaxResult.IsError) {
            // This callback writes datum only on success, so this edit has not changed it.
            activity.boxNo.setText(activity.datum.getECNTRNO());
            new CustomDialog(activity, "箱号修改失败", ajaxResult.Message);
        } else {
            activity.boxNo.setText(newValue);
            activity.datum.setECNTRNO(newValue);
            activity.showSuccessTip("修改成功");
            activity.setResult(3);
        }
    }
}
