/*
 * Handles the reply for a selection. When there is no error and Data is present, it returns Data
 * to the caller as the "LinkData" extra with result code 1 and closes with the slide-out
 * animation. An error reply or null Data leaves the screen open and does nothing.
 */
package com.obsanex.activity.send;

import android.content.Intent;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;

import java.io.Serializable;

class SelectResultCallback implements RequestHelper.ResponseListener{

	final SelectActivity activity;

	SelectResultCallback(SelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String result) {
		AjaxResultT results = GsonUtil.gson.fromJson(result, new LinkDataTypeToken(this).getType());
		if (!results.IsError && results.Data != null) {
			Intent intent = new Intent();
			activity.setResult(1,intent.putExtra("LinkData", (Serializable)results.Data));
			activity.finish();
			activity.overridePendingTransition(0, R.anim.activity_translate_out);
		}
	}
}
