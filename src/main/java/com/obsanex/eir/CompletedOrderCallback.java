/*
 * Rebuilds the completed list from a server response: the owner's orders are cleared first, then
 * refilled with the decoded list on success.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import java.util.Collection;

class CompletedOrderCallback implements RequestHelper.ResponseListener {
    final CompletedOrderFragment owner;

    CompletedOrderCallback(CompletedOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(String response) {
        // Because the list is cleared before parsing, an error or a null Data leaves it empty, and
        // refreshList still runs so the screen shows that.
        owner.orders.clear();
        AjaxResultT result = GsonUtil.gson.fromJson(response, new CompletedOrderType(this).getType());
        if (result.IsError) {
            owner.showErrorTip(result.Message);
        } else if (result.Data != null) {
            owner.orders.addAll((Collection) result.Data);
            owner.topBar.setTitle("\u5df2\u5b8c\u6210(" + owner.orders.size() + ")");
        }

        owner.refreshList();
    }
}
