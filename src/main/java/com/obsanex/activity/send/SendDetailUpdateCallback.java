/*
 * Applies the server reply to a container number change. On error, the shown number reverts to the
 * one still held in datum and a failure dialog opens. On success, the view and datum both take the
 * new number and result code 3 is set before the success tip.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import app.util.StringUtils;

import com.obsanex.application.RequestHelper;

class SendDetailUpdateCallback implements RequestHelper.ResponseListener {

	final SendDetailActivity activity;
	final String newNo;

	SendDetailUpdateCallback(SendDetailActivity activity, String newNo) {
		this.activity = activity;
		this.newNo = newNo;
	}

	@Override
	public void onResponse(String result) {
		AjaxResultT<String> results = GsonUtil.gson.fromJson(result, new SendDetailResultType(this).getType());
		if (results.IsError) {
			activity.boxNoView.setText(activity.datum.getECNTRNO());
			activity.showFailDialog(StringUtils.nullToEmpty(results.Message));
		} else {
			activity.boxNoView.setText(newNo);
			activity.datum.setECNTRNO(newNo);
			activity.setResult(3);
			activity.showSuccessTip("修改成功");
		}
	}
}
