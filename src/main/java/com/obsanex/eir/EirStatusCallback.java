/*
 * Builds the status timeline of the order detail page from the server's list of status strings.
 */
package com.obsanex.eir;

import android.text.TextUtils;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.adapter.TimeLineAdapter;
import com.obsanex.application.RequestHelper;

import java.util.ArrayList;
import java.util.List;

class EirStatusCallback implements RequestHelper.ResponseListener {
    
    final OrderDetailFragment fragment;

    EirStatusCallback(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        List<String> statusList = new ArrayList<>();
        // An empty reply or an error reply still falls through to the end, giving an empty
        // timeline.
        if (!TextUtils.isEmpty(response)) {
            AjaxResultT<List<String>> result = GsonUtil.gson.fromJson(response, new EirStatusListType(this).getType());
            if (!result.IsError) {
                List<String> list = result.Data;
                // Entries are copied in reverse with commas turned into line breaks. For example,
                // ["a,b", "c"] becomes ["c", "a\nb"], so the last entry shows first.
                if (list != null && list.size() != 0)
                    for (int i = list.size() - 1; i > -1; i--) statusList.add(list.get(i).replace(",", "\n"));
            }
        }
        fragment.scheduleListView.setEnabled(false);
        TimeLineAdapter adapter = new TimeLineAdapter(fragment.getActivity(), statusList);
        fragment.scheduleListView.setAdapter(adapter);
    }

}
