/*
 * Applies the dispatch-date save reply. An error puts datum's stored date back into sendTime and
 * builds a failure dialog. Success copies the shown text into datum, shows a tip and sets result
 * code 3.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import widget.CustomDialog;

class SendedDetailSaveCallback implements RequestHelper.ResponseListener {
    final SendedDetailActivity activity;

    SendedDetailSaveCallback(SendedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String result) {
        final AjaxResultT<Object> ajaxResult = GsonUtil.gson.fromJson(result, new SendedDetailSaveTypeToken(this).getType());
        if (ajaxResult.IsError) {
            activity.sendTime.setText(activity.datum.getTCDISPATCHDATE());
            new CustomDialog(activity, "修改失败", ajaxResult.Message);
        } else {
            // Relies on sendTime already showing the new date, which
            // SendedDetailDateConfirmListener sets before it calls editDispatchTime.
            activity.datum.setTCDISPATCHDATE(activity.sendTime.getText().toString());
            activity.showSuccessTip("修改成功");
            activity.setResult(3);
        }
    }
}
