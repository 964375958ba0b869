/*
 * Rebuilds both order lists of OrderedRightFragment from a response. Every returned order goes
 * into orders, and those whose high-priority flag is "1" also go into priorityOrders.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.OrderDatum;

import java.util.Collection;
import java.util.List;

import app.util.StringUtils;

class OrderListResponseCallback implements RequestHelper.ResponseListener{

    final OrderedRightFragment fragment;

    OrderListResponseCallback(OrderedRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        // Both lists are cleared before parsing, so an error response leaves nothing to submit.
        fragment.orders.clear();
        fragment.priorityOrders.clear();
        final AjaxResultT r = GsonUtil.gson.fromJson(result, new OrderListPageType(this).getType());
        if (r.IsError) {
            fragment.showErrorTip(r.Message);
        } else {
            if (r.Data != null) {
                fragment.orders.addAll((Collection) r.Data);
                for (OrderDatum d : (List<OrderDatum>) r.Data) {
                    // The flag is compared case-insensitively to "1"; any other value keeps the
                    // order out of priorityOrders.
                    if (StringUtils.isSameIgnoreCase("1", d.getHIGHPRIORITY())) {
                        fragment.priorityOrders.add(d);
                    }
                }
            }
        }
        fragment.updateList();
    }
}
