/*
 * Parses the order list reply, refills the fragment's orders, and redraws. The list is cleared
 * first, so an error reply shows an empty list with the tip. A null Data counts as no orders.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import app.util.StringUtils;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.OrderDatum;

import java.util.List;

class OrderListCallback implements RequestHelper.ResponseListener {
    
    final OrderListFragment fragment;

    OrderListCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.orders.clear();
        AjaxResultT<List<OrderDatum>> result = GsonUtil.gson.fromJson(response, new OrderListType(this).getType());
        if (result.IsError) {
            fragment.showErrorTip(StringUtils.nullToEmpty(result.Message));
        } else {
            if (result.Data != null) fragment.orders.addAll(result.Data);
        }
        fragment.refreshAdapter();
    }

}
