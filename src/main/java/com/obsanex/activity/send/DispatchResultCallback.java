/*
 * Handles the server reply to a dispatch request. The JSON is parsed into a string-typed result:
 * an error opens a failure dialog with the server message, and success shows a tip whose dismissal
 * closes the screen with result 3.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.application.RequestHelper;

import widget.CustomDialog;

class DispatchResultCallback implements RequestHelper.ResponseListener {

	/**
	 * Package-visible so DispatchDismissCallback can reach the activity through this owner.
	 */
	final SendDispatchActivity activity;

	DispatchResultCallback(SendDispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String result) {
		AjaxResultT<String> results = GsonUtil.gson.fromJson(result, new DispatchResultType(this).getType());
		if (results.IsError) {
			new CustomDialog(activity, "派单失败", results.Message);
		} else {
			activity.showTipWithCallback("派单成功", new DispatchDismissCallback(this));
		}					
	}
}
