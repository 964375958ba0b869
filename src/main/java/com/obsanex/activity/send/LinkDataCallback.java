/*
 * Parses the server reply into a LinkData result; an error shows its message as a tip, and success
 * may fill the driver field and the matching driver values in datum.
 */
package com.obsanex.activity.send;

import android.text.TextUtils;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;
import com.obsanex.model.LinkData;

import app.util.StringUtils;

import org.xutils.common.util.LogUtil;

class LinkDataCallback implements RequestHelper.ResponseListener {

	private final SendDispatchActivity activity;

	LinkDataCallback(SendDispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String result) {
		LogUtil.d(result);
		AjaxResultT<LinkData> results = GsonUtil.gson.fromJson(result, new LinkDataResultType(this).getType());
		if (results.IsError) {
			activity.showErrorTip(StringUtils.nullToEmpty(results.Message));					
		} else {
			LinkData data = results.Data;
			// Both name and phone must be non-empty; if either is blank, the view and datum keep
			// their old values. Example: name NAME and phone 555 display "NAME (555)".
			if (!TextUtils.isEmpty(data.getTELE()) && !TextUtils.isEmpty(data.getDRIVERNAME())) {
				activity.driverView.setText(data.getDRIVERNAME() + " (" + data.getTELE() + ")");
				// datum gets the same values as the view so the two stay in step.
				activity.datum.setDRIVER(data.getDRIVERNAME());
				activity.datum.setDRIVERTELE(data.getTELE());
			}					
		}
	}
}
