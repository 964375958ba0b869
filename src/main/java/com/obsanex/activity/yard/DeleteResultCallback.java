/*
 * Parses the JSON reply into AjaxResultT<String> using ResultTypeToken, and its IsError flag picks
 * the toast. An empty body gets its own toast and is not parsed.
 */
package com.obsanex.activity.yard;

import android.text.TextUtils;

import bean.AjaxResultT;
import bean.GsonUtil;

import org.xutils.common.Callback;

import app.util.ToastUtil;

/**
 * Shows the delete outcome as a toast; a failed request shows the failure. Cancellation and finish
 * are ignored.
 */
class DeleteResultCallback implements Callback.CommonCallback<String> {
	final PreviewActivity activity;

	DeleteResultCallback(final PreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {

	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		ToastUtil.showShort("图片删除失败！");
	}

	@Override
	public void onFinished() {

	}

	@Override
	public void onSuccess(String json) {
		if (TextUtils.isEmpty(json)) {
			ToastUtil.showShort("服务器返回数据为空！");
			return;
		}
		// The TypeToken subclass keeps the String type argument, which Gson would lose with a raw
		// class.
		AjaxResultT<String> result = GsonUtil.gson.fromJson(json, new ResultTypeToken(this).getType());
		if (!result.IsError) {
			ToastUtil.showShort("图片删除成功！");
		} else {
			ToastUtil.showShort("图片删除失败！");
		}
	}
}
