/*
 * Handles the reply to one container number update for the row at a fixed position, shows a tip,
 * and redraws the list.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.ContDatum;

class ContNoUpdateCallback implements RequestHelper.ResponseListener {
    
    final ContNoEditFragment fragment;

    final int position;

    ContNoUpdateCallback(ContNoEditFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        AjaxResultT<Object> result = GsonUtil.gson.fromJson(response, new ObjectResultType(this).getType());
        if (result.IsError) {
            fragment.showErrorTip("修改失败：" + result.Message);
            // On failure the row's new number is blanked, so the list no longer shows a value the
            // server did not accept.
            fragment.contList.get(position).setNEWCONTNO("");
        } else {
            fragment.showSuccessTip("修改成功");
        }
        fragment.refreshList();
    }

}
