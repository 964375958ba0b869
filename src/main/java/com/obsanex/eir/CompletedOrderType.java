/*
 * Gson type token for a completed orders response whose Data is a list of OrderDatum entries.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.obsanex.model.OrderDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompletedOrderType extends TypeToken<AjaxResultT<List<OrderDatum>>> {
    final CompletedOrderCallback owner;

    CompletedOrderType(CompletedOrderCallback callback) {
        owner = callback;
    }
}
