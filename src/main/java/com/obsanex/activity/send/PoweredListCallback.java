/*
 * Loads the powered list reply into the activity, replacing its rows, updating the title count and
 * dropping any selection. An error builds a CustomDialog instead, and null Data leaves the list
 * and title unchanged.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.PowerList;

import widget.CustomDialog;

import java.util.List;

class PoweredListCallback implements RequestHelper.ResponseListener {
    final PoweredActivity activity;

    PoweredListCallback(PoweredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String result) {
        final AjaxResultT<List<PowerList>> ajaxResult = GsonUtil.gson
                .fromJson(result, new PoweredListTypeToken(this).getType());
        if (ajaxResult.IsError) {
            new CustomDialog(activity, "错误", ajaxResult.Message);
        } else {
            if (ajaxResult.Data != null) {
                // Reset because the rows the old selection referred to are about to be replaced.
                activity.selectedId = 0;
                // For a reply with 5 rows the title reads 全部类型(5).
                activity.titleView.setText("全部类型" + "(" + ajaxResult.Data.size() + ")");
                activity.powerLists.clear();
                activity.powerLists.addAll(ajaxResult.Data);

                activity.refreshAdapter();
            }
        }
    }
}
