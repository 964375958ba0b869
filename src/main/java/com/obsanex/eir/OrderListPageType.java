/*
 * This TypeToken subclass keeps AjaxResultT<List<OrderDatum>> at run time, so Gson builds
 * OrderDatum items for OrderListResponseCallback.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.obsanex.model.OrderDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderListPageType extends TypeToken<AjaxResultT<List<OrderDatum>>> {
    
    final OrderListResponseCallback callback;

    OrderListPageType(OrderListResponseCallback callback) {
        this.callback = callback;
    }

}
