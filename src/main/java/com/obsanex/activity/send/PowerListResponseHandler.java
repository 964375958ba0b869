/*
 * Parses the pending-authorization list and loads it into PowerCheckActivity. When the error flag
 * is set, a dialog shows the server message; otherwise the title shows the count and powerLists is
 * replaced before the adapter is refreshed.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.PowerList;

import java.lang.reflect.Type;
import java.util.List;

import widget.CustomDialog;

class PowerListResponseHandler implements RequestHelper.ResponseListener {
    final PowerCheckActivity activity;

    PowerListResponseHandler(PowerCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String rawResult) {
        Type type = new PowerListTypeToken(this).getType();

        AjaxResultT<List<PowerList>> resultT = GsonUtil.gson.fromJson(rawResult, type);
        if (resultT.IsError) {
            new CustomDialog(activity, "错误", resultT.Message, null, android.R.string.ok, null);
            return;
        }
        List<PowerList> list = resultT.Data;
        // A null Data leaves the title and the old entries untouched; three entries give the title
        // 待接收授权(3).
        if (list != null) {
            activity.titleView.setText("待接收授权(" + list.size() + ")");
            // Clearing and refilling keeps the same list object that PowerItemClickListener reads.
            activity.powerLists.clear();
            activity.powerLists.addAll(list);
            activity.refreshAdapter();
        }
    }
}
