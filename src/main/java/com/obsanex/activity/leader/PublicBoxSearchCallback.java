/*
 * Handles the reply to a public-box search. It parses the reply through SendDatumListToken and
 * shows an error tip when the server reports an error or returns no rows. On a match it saves the
 * trimmed search text as a record if it is new, then opens PublicBoxSchedualActivity with the
 * first result.
 */
package com.obsanex.activity.leader;

import android.content.Intent;

import app.util.StringUtils;
import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import java.io.Serializable;
import java.util.List;

class PublicBoxSearchCallback implements RequestHelper.ResponseListener {
    final PublicBoxSearchActivity activity;


    PublicBoxSearchCallback(PublicBoxSearchActivity publicBoxSearchActivity) {
        this.activity = publicBoxSearchActivity;
    }

    @Override
    public void onResponse(String response) {
        // There is no null or empty check before parsing, unlike the other callbacks, so the reply
        // is handed straight to Gson.
        AjaxResultT resultData = GsonUtil.gson.fromJson(response, new SendDatumListToken(this).getType());
        if (resultData.IsError) {
            // nullToEmpty turns a null server message into an empty tip.
            this.activity.showErrorTip(StringUtils.nullToEmpty(resultData.Message));
        } else {
            List items = (List) resultData.Data;
            // A null or empty data list is treated as no match, and the server message is shown
            // instead.
            if (items == null || items.isEmpty()) {
                this.activity.showErrorTip(StringUtils.nullToEmpty(resultData.Message));
            } else {
                // The trimmed input is checked and saved in the same way as on the Enter-key path,
                // and then filterRecords("") is called.
                if (!this.activity.hasRecord(this.activity.inputEdit.getText().toString().trim())) {
                    this.activity.saveRecord(this.activity.inputEdit.getText().toString().trim());
                    this.activity.filterRecords("");
                }

                Intent intent = new Intent(this.activity, PublicBoxSchedualActivity.class);
                // Only the first result is passed, under the "datum" extra. It is cast to
                // Serializable, so the element type must implement it.
                intent.putExtra("datum", (Serializable) items.get(0));
                this.activity.startActivity(intent);
            }
        }
    }
}
