/*
 * Fills the search results from a server response. Orders are cleared first. Then an error shows
 * its message, an empty list shows a no-data tip, and any other list is added.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import java.util.Collection;
import java.util.List;

import app.util.StringUtils;

class SearchCallback implements RequestHelper.ResponseListener {
    final SearchStatsFragment owner;

    SearchCallback(SearchStatsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(String response) {
        owner.orders.clear();
        AjaxResultT result = GsonUtil.gson.fromJson(response, new SearchResultType(this).getType());
        if (result.IsError) {
            owner.showErrorTip(StringUtils.nullToEmpty(result.Message));
        } else if (((List) result.Data).isEmpty()) {
            owner.showSuccessTip("查无数据");
        } else {
            owner.orders.addAll((Collection) result.Data);
        }

        // refreshList runs in all three cases, so earlier results disappear on an error or an
        // empty result.
        owner.refreshList();
    }
}
