/*
 * Parses the danger-box search response and routes to the next screen. An error goes to the
 * activity's error tip, a single result opens PDangerSchedualActivity directly, and any other
 * non-null list opens PDangerSearchListActivity with the whole list.
 */
package com.obsanex.activity.leader;

import android.content.Intent;

import bean.AjaxResultT;
import bean.GsonUtil;

import app.util.StringUtils;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.DangerBoxDatum;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

class PDangerSearchCallback implements RequestHelper.ResponseListener {
        final PDangerSearchActivity activity;
        PDangerSearchCallback(PDangerSearchActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onResponse(String result) {
            Type type = new DangerBoxListTypeToken(this).getType();
            AjaxResultT<List<DangerBoxDatum>> resultT = GsonUtil.gson.fromJson(result, type);
            // IsError is checked first, so Data is ignored whenever the server reports an error.
            if (resultT.IsError)
                activity.showErrorTip(StringUtils.nullToEmpty(resultT.Message));
            else if (resultT.Data != null) {
                Intent intent = new Intent();
                // Example: a list of one datum skips the list screen, while an empty list (size 0)
                // still goes to PDangerSearchListActivity.
                if (resultT.Data.size() == 1) {
                    intent.setClass(org.xutils.x.app(), PDangerSchedualActivity.class);
                    intent.putExtra("DangerBoxDatum", resultT.Data.get(0));
                } else {
                    intent.setClass(org.xutils.x.app(), PDangerSearchListActivity.class);
                    // The list is passed as a Serializable extra; Gson builds an ArrayList for a
                    // List target by default, which is what lets this cast hold.
                    intent.putExtra("DangerBoxDatums", (Serializable)resultT.Data);
                }

                activity.startActivity(intent);
            } else
                activity.showErrorTip(StringUtils.nullToEmpty(resultT.Message));
        }
}
