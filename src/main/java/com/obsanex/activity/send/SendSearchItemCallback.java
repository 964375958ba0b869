/*
 * Handles the search-item reply. An error shows the server message as a tip. Otherwise the items
 * list is replaced in place with the reply's data and the adapter is refreshed.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import java.util.Collection;

class SendSearchItemCallback implements RequestHelper.ResponseListener {
    final SendSearchItemActivity activity;

    SendSearchItemCallback(SendSearchItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String result) {
        // The raw AjaxResultT leaves Data untyped, which is why it is cast to Collection before
        // addAll.
        final AjaxResultT ajaxResult = GsonUtil.gson.fromJson(result, new SendDatumListTypeToken(this).getType());
        if (ajaxResult.IsError) {
            activity.showErrorTip(ajaxResult.Message);
        } else {
            activity.items.clear();
            activity.items.addAll((Collection) ajaxResult.Data);
            activity.refreshAdapter();
        }
    }
}
