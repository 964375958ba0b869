/*
 * Handles the first-page reply of the send list. An error shows its message as a toast and keeps
 * the old rows; otherwise the new rows replace the whole list.
 */
package com.obsanex.sendlist;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.SendDatum;

import app.util.ToastUtil;

import java.util.List;

class RefreshCallback implements RequestHelper.ResponseListener {
    final SendListFragment owner;

    RefreshCallback(SendListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        AjaxResultT<List<SendDatum>> result = GsonUtil.gson.fromJson(response, new SendListTypeToken(this).getType());
        if (result.IsError) {
            ToastUtil.showShort(result.Message);
        } else {
            // A fresh first page resets pageIndex to 1, so the next load-more asks for rows 11 to
            // 20.
            owner.pageIndex = 1;
            owner.sendData.clear();
            List<SendDatum> list = result.Data;
            // Every row gets the fragment's operType before it is shown.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setTCOPERTYPE(owner.operType);
            }
            owner.sendData.addAll(list);

            owner.refreshAdapter();
        }
    }
}
