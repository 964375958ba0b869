/*
 * Parses the submit reply with Gson. On success it shows a tip, sets fragment result code 4 with
 * no data and pops back. On error it shows a fixed failure tip without the server message.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;
import com.obsanex.application.RequestHelper;

class SubmitResponseHandler implements RequestHelper.ResponseListener {


    final OrderedDetailFragment fragment;

    SubmitResponseHandler(OrderedDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        AjaxResultT ele = GsonUtil.gson.fromJson(result, new ConfirmResultType(this).getType());
        if (!ele.IsError) {
            fragment.showSuccessTip("提交成功！");
            fragment.setFragmentResult(4, null);
            fragment.popBackStack();
        } else
            fragment.showErrorTip("提交失败!");
    }
}
