/*
 * Refreshes the pending list from a server response: orders are cleared first, and on success they
 * are refilled and the title shows their count.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import java.util.Collection;
import java.util.List;

class PendingOrderCallback implements RequestHelper.ResponseListener {
    final PendingOrderFragment owner;

    PendingOrderCallback(PendingOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(String response) {
        owner.orders.clear();
        AjaxResultT result = GsonUtil.gson.fromJson(response, new PendingOrderType(this).getType());
        if (result.IsError) {
            owner.showErrorTip(result.Message);
        } else {
            // An empty list skips addAll, and the title still shows the count, here 0.
            if (!((List) result.Data).isEmpty()) {
                owner.orders.addAll((Collection) result.Data);
            }

            owner.topBar.setTitle("未接单(" + owner.orders.size() + ")");
        }

        // refreshList runs in every case, so an error also leaves an empty list on screen.
        owner.refreshList();
    }
}
