/*
 * Handles the next-page reply of the send list. An error shows its message as a toast; otherwise
 * the rows are stamped, appended and the page count advances.
 */
package com.obsanex.sendlist;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.SendDatum;

import app.util.ToastUtil;

import java.util.List;

class LoadMoreCallback implements RequestHelper.ResponseListener {
    final SendListFragment owner;

    LoadMoreCallback(SendListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        AjaxResultT<List<SendDatum>> result = GsonUtil.gson.fromJson(response, new LoadMoreTypeToken(this).getType());
        if (result.IsError) {
            ToastUtil.showShort(result.Message);
        } else {
            // Rows get the fragment's operType, the same as on refresh.
            List<SendDatum> list = result.Data;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setTCOPERTYPE(owner.operType);
            }
            owner.sendData.addAll(list);
            // pageIndex counts the pages loaded, and the next request starts after them. It rises
            // only on success, so a failed page is asked for again on the next pull.
            owner.pageIndex++;
            owner.refreshAdapter();
        }
    }
}
