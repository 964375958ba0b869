/*
 * Parses the appointment reply with Gson. On success it marks AppState ready, disables and
 * relabels the button, and shows a tip whose dismissal returns to OrderedFragment. Otherwise it
 * shows the failure text followed by the server's Message.
 */
package com.obsanex.eir;

import bean.AjaxResultT;
import bean.GsonUtil;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;

class AppointResponseHandler implements RequestHelper.ResponseListener {

    final AppointFragment fragment;

    AppointResponseHandler(AppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        AjaxResultT ele = GsonUtil.gson.fromJson(result, new AppointResultType(this).getType());
        if (!ele.IsError) {
            AppState.setReady(true);
            fragment.appointButton.setEnabled(false);
            fragment.appointButton.setText("已预约");
            fragment.showTipWithCallback("预约成功", new AppointDismissListener(this));
        } else
            fragment.showErrorTip("预约失败" + ele.Message);
    }
}
