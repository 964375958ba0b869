/*
 * Parses the reply to a box-schedule request as a list of strings and shows it in the activity's
 * listView through a TimeLineAdapter. The entries are shown in reverse order, and each comma
 * becomes a line break.
 */
package com.obsanex.activity.leader;

import android.text.TextUtils;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.adapter.TimeLineAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

class PublicBoxSchedualCallback
        implements Callback.CommonCallback<String> {
    final PublicBoxSchedualActivity activity;

    PublicBoxSchedualCallback(PublicBoxSchedualActivity publicBoxSchedualActivity) {
        this.activity = publicBoxSchedualActivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(String responseString) {
        // The list starts empty, so an empty reply, a server error or a null Data list still
        // installs an adapter with no rows.
        List<String> plainList = new ArrayList<>();

        AjaxResultT resultData;

        if (!TextUtils.isEmpty(responseString)) {
            resultData = GsonUtil.gson.fromJson(responseString, new StringListToken(this).getType());
            if (!resultData.IsError) {
                List data = (List) resultData.Data;
                if ((data != null) && (data.size() != 0)) {
                    // The loop walks from the last entry to the first and splits each one onto
                    // separate lines. For example, ["a,b", "c"] becomes ["c", "a\nb"].
                    for (int i = data.size() - 1; i > -1; --i) {
                        plainList.add(((String) data.get(i)).replace(",", "\n"));
                    }
                }
            }
        }

        // The list view is disabled each time before its adapter is replaced.
        this.activity.listView.setEnabled(false);
        this.activity.listView.setAdapter(new TimeLineAdapter(this.activity, plainList));
    }
}
