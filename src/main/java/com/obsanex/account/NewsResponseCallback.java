/*
 * Parses a news response into AjaxResultT of a NewsDatum list, adds its items to the fragment,
 * then refreshes the list whether or not the server reported an error.
 */
package com.obsanex.account;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import java.util.Collection;

import app.util.StringUtils;

class NewsResponseCallback implements RequestHelper.ResponseListener {

    final NewsListFragment fragment;

    NewsResponseCallback(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        // On the first window old items are dropped before parsing, so a failed refresh leaves the
        // list empty.
        if (fragment.pageStart == 1) {
            fragment.items.clear();
        }
        final AjaxResultT r = GsonUtil.gson.fromJson(result, new NewsResultTypeToken(this).getType());
        if (r.IsError) {
            fragment.showErrorTip(StringUtils.nullToEmpty(r.Message));
        } else {
            if (r.Data != null) {
                fragment.items.addAll((Collection) r.Data);
            }
        }
        fragment.updateList();
    }
}
