/*
 * Parses the container list reply as AjaxResultT<List<ContDatum>>, refills the fragment's shared
 * contList, and then redraws the list.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import app.util.StringUtils;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.ContDatum;

import java.util.List;

class ContListCallback implements RequestHelper.ResponseListener {
    
    final ContNoEditFragment fragment;

    ContListCallback(ContNoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        AjaxResultT<List<ContDatum>> result = GsonUtil.gson.fromJson(response, new ContDatumListToken(this).getType());
        // The list is cleared before the error check, so a failed reply leaves an empty list on
        // screen with only the error tip.
        fragment.contList.clear();
        if (result.IsError) {
            fragment.showErrorTip(StringUtils.nullToEmpty(result.Message));
        } else {
            if (!result.Data.isEmpty()) fragment.contList.addAll(result.Data);
        }
        fragment.refreshList();
    }

}
