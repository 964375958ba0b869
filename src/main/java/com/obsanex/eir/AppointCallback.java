package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.AppointDatum;

import java.util.List;

import app.util.StringUtils;

class AppointCallback implements RequestHelper.ResponseListener {
    final AppointFragment owner;

    AppointCallback(AppointFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(String response) {
        AjaxResultT result = GsonUtil.gson.fromJson(response, new AppointListType(this).getType());
        if (result.IsError) {
            owner.showErrorTip(StringUtils.nullToEmpty(result.Message));
            return;
        }

        List<AppointDatum> datas = (List) result.Data;

        // An empty list returns early and leaves timeSlots untouched.
        if (datas.isEmpty()) return;

        // The display orders are copied out so they can be sorted apart from the data.
        int[] displayOrders = new int[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            displayOrders[i] = datas.get(i).getDISPLAYORDER();
        }

        // Add the time slots in the order of their sorted display order
        displayOrders = owner.sort(displayOrders, 1);
        // Each sorted value takes the first datum with that value not yet added, so slots that
        // share a display order are each listed once.
        boolean[] added = new boolean[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < datas.size(); j++) {
                int displayOrder = datas.get(j).getDISPLAYORDER();
                if (displayOrders[i] == displayOrder && !added[j]) {
                    added[j] = true;
                    String sTime = datas.get(j).getSTIME();
                    String eTime = datas.get(j).getETIME();
                    owner.timeSlots.add(sTime + "-" + eTime);
                    break;
                }
            }
        }
    }
}
