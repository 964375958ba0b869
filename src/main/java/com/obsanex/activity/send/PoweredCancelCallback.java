/*
 * Handles the reply to a powered-list cancel request. Errors go to a fail dialog. On success a tip
 * is shown, and only after the user closes it does PoweredCancelDismissListener reload the powered
 * list.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

class PoweredCancelCallback implements RequestHelper.ResponseListener {
    final PoweredActivity activity;

    PoweredCancelCallback(PoweredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String result) {
        final AjaxResultT<Object> ajaxResult = GsonUtil.gson
                .fromJson(result, new PoweredCancelTypeToken(this).getType());
        if (ajaxResult.IsError) {
            activity.showFailDialog(ajaxResult.Message);
        } else {
            activity.showTipWithCallback("取消成功",
                    new PoweredCancelDismissListener(this));
        }
    }
}
