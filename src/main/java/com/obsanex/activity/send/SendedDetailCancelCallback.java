/*
 * Handles the order-cancel reply. Failure builds a CustomDialog with the server message. On
 * success a tip is shown, and its dismissal, through SendedDetailCancelDismissListener, sets
 * result code 3 and closes the detail screen.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import app.util.StringUtils;

import widget.CustomDialog;

class SendedDetailCancelCallback implements RequestHelper.ResponseListener {
    final SendedDetailActivity activity;

    SendedDetailCancelCallback(SendedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String result) {
        // Data is typed as String, but only IsError and Message are read.
        final AjaxResultT<String> ajaxResult = GsonUtil.gson
                .fromJson(result, new SendedDetailCancelTypeToken(this).getType());
        if (ajaxResult.IsError) {
            new CustomDialog(activity, "取消失败", StringUtils.nullToEmpty(ajaxResult.Message));
        } else {
            activity.showTipWithCallback("取消成功", new SendedDetailCancelDismissListener(this));
        }

    }
}
