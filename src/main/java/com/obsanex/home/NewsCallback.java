package com.obsanex.home;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.NewsDatum;

import java.util.List;

class NewsCallback implements RequestHelper.ResponseListener {
    final SearchFragment owner;

    NewsCallback(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String result) {
        AjaxResultT<List<NewsDatum>> resultBean = GsonUtil.gson
                .fromJson(result, new NewsTypeToken(this).getType());

        // The list is replaced as a whole on each response, then the adapter is bound again.
        // IsError is not checked here; a reply without data leaves the list empty.
        owner.newsList.clear();
        if (resultBean.Data != null) {
            owner.newsList.addAll(resultBean.Data);
        }
        owner.bindNewsAdapter();
    }
}
