/*
 * Reads the driver-reply response. An error shows an "operation failed" tip with the server
 * message. Success shows a tip whose close, through ReturnDismissListener, sets fragment result 1
 * and pops the detail page.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

class ReplyResponseCallback implements RequestHelper.ResponseListener{

    final PendingOrderDetailFragment owner;

    ReplyResponseCallback(PendingOrderDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(String result) {
        final AjaxResultT r = GsonUtil.gson.fromJson(result, new TextResultType(this).getType());
        if (r.IsError) {
            owner.showErrorTip("操作失败:" + r.Message);
        } else {
            owner.showTipWithCallback("操作成功", new ReturnDismissListener(this));
        }
    }
}
