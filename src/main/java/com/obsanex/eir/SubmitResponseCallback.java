/*
 * Reports the priority submit result: an error opens a CustomDialog titled "提交失败" (submit failed)
 * with the server message, and success shows a short success tip. The order list is left as it
 * was.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import widget.CustomDialog;

class SubmitResponseCallback implements RequestHelper.ResponseListener {

    final OrderedRightFragment fragment;

    SubmitResponseCallback(OrderedRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        final AjaxResultT r = GsonUtil.gson.fromJson(result, new StringResultTypeToken(this).getType());
        if (r.IsError) {
            new CustomDialog(fragment.getContext(), "提交失败", r.Message);
        } else {
            fragment.showSuccessTip("提交成功");
        }
    }
}
