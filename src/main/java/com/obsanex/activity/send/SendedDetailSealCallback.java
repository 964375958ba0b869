/*
 * Applies the seal-number edit reply. On error the seal-number view is restored from datum and a
 * failure dialog is built. On success newValue is written to both the view and datum, a success
 * tip is shown, and result code 3 is set.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import widget.CustomDialog;

class SendedDetailSealCallback implements RequestHelper.ResponseListener {
    final SendedDetailActivity activity;
    final String newValue;

    SendedDetailSealCallback(SendedDetailActivity activity, final String newValue) {
        this.activity = activity;
        this.newValue = newValue;
    }

    @Override
    public void onResponse(final String result) {
        final AjaxResultT<Object> ajaxResult = GsonUtil.gson
                .fromJson(result, new SendedDetailSealTypeToken(this).getType());
        if (ajaxResult.IsError) {
            // This callback writes datum only on success, so this edit has not changed it.
            activity.sealNo.setText(activity.datum.getESEALNO());
            new CustomDialog(activity, "修改失败", ajaxResult.Message);
        } else {
            activity.sealNo.setText(newValue);
            activity.datum.setESEALNO(newValue);
            activity.showSuccessTip("修改成功");
            activity.setResult(3);
        }
    }
}
