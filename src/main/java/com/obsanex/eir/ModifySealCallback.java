/*
 * Handles the response to a seal number change. On success, the seal captured at construction is
 * shown, written to the datum, and reported upward with result code 4. On failure, the server
 * message is shown after a prefix.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

class ModifySealCallback implements RequestHelper.ResponseListener {
    final OrderedDetailFragment fragment;
    final String seal;

    ModifySealCallback(OrderedDetailFragment fragment, String seal) {
        this.fragment = fragment;
        this.seal = seal;
    }

    @Override
    public void onResponse(String response) {
        AjaxResultT result = GsonUtil.gson.fromJson(response, new SimpleResultType(this).getType());
        if (result.IsError) {
            fragment.showErrorTip("修改失败:" + result.Message);
        } else {
            fragment.sealNoView.setText(seal);
            fragment.datum.setESEALNO(seal);
            fragment.setFragmentResult(4, null);
            fragment.showSuccessTip("修改成功！");
        }

    }
}
