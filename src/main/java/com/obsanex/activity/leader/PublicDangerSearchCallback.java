/*
 * Parses the search reply with Gson into AjaxResultT<DangerBoxDatum>. An error flag or missing
 * Data shows the reply's message, with null treated as empty. On success the term is saved to
 * history if not there yet, the history is refreshed, and PDangerSchedualActivity opens with the
 * datum.
 */
package com.obsanex.activity.leader;

import android.content.Intent;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.DangerBoxDatum;

import app.util.StringUtils;

class PublicDangerSearchCallback implements RequestHelper.ResponseListener {

    final PublicDangerSearchActivity activity;
    final String searchTerm;

    PublicDangerSearchCallback(PublicDangerSearchActivity activity, String searchTerm) {
        this.activity = activity;
        this.searchTerm = searchTerm;
    }

    @Override
    public void onResponse(String res) {
        AjaxResultT<DangerBoxDatum> ajaxResult = GsonUtil.gson.fromJson(res, new DangerBoxTypeToken(this).getType());
        if (ajaxResult.IsError) {
            activity.showErrorTip(StringUtils.nullToEmpty(ajaxResult.Message));
        } else {
            if (ajaxResult.Data == null) {
                activity.showErrorTip(StringUtils.nullToEmpty(ajaxResult.Message));
            } else {
                // The check reads the input box when the reply arrives, while the saved value is
                // the term captured when the request was made.
                if (!activity.hasRecord(activity.inputEdit.getText().toString().trim())) {
                    activity.saveRecord(searchTerm);
                    activity.filterRecords("");
                }
                Intent intent = new Intent(activity, PDangerSchedualActivity.class);
                DangerBoxDatum datum = ajaxResult.Data;
                intent.putExtra("DangerBoxDatum", datum);
                activity.startActivity(intent);
            }
        }
    }
}
