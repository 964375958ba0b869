/*
 * Parses a refresh reply for DockListFragment. On error it shows the message as a tip and leaves
 * the old entries in place. On success it clears docks and refills it with the new data.
 */
package com.obsanex.fragment;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.Dock;

import java.util.List;

class DockRefreshCallback implements RequestHelper.ResponseListener {

    final DockListFragment fragment;

    DockRefreshCallback(DockListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        AjaxResultT<List<Dock>> json;
        json = GsonUtil.gson.fromJson(result, new DockListTypeToken(this).getType());
        if (json.IsError) {
            fragment.showErrorTip(json.Message);
        } else {
            fragment.docks.clear();
            fragment.docks.addAll(json.Data);
        }
        // Runs on both paths, so the adapter is created or updated even after an error reply.
        fragment.refreshAdapter();
    }

}
