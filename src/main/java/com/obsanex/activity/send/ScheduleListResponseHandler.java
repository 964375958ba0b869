package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.adapter.TimeLineAdapter;
import com.obsanex.application.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the read-only timeline, newest entry first. On a blank body, an error, null or empty
 * data, an empty adapter is still set.
 */
class ScheduleListResponseHandler implements RequestHelper.ResponseListener {
    final SendScheduleActivity activity;

    ScheduleListResponseHandler(SendScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String rawResult) {
        List<String> list = new ArrayList<String>();
        Type type = new StringListTypeToken(this).getType();
        AjaxResultT<List<String>> resultT = GsonUtil.gson.fromJson(rawResult, type);
        // A blank body parses to null and is treated like an error.
        if (resultT != null && !resultT.IsError) {
            List<String> rawList = resultT.Data;
            if (rawList != null && rawList.size() != 0) {
                // Walks backwards and turns commas into line breaks, e.g. ["a,b","c"] becomes
                // ["c","a\nb"].
                for (int i = rawList.size() - 1; i > -1; i--) {
                    list.add(rawList.get(i).replace(",", "\n"));
                }
            }
        }
        activity.listView.setEnabled(false);
        activity.listView.setAdapter(new TimeLineAdapter(activity, list));
    }
}
