/*
 * xUtils callback used by requestWithContext. A non-empty reply body is logged and handed to the
 * listener, and an empty or null body becomes a busy toast. Failures go to RequestHelper.showError
 * with the stored context, and nothing runs on cancel or finish.
 */
package com.obsanex.application;

import android.content.Context;
import android.text.TextUtils;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

import app.util.ToastUtil;

final class ContextRequestCallback implements Callback.CommonCallback<String> {

    final Context context;
    final RequestHelper.ResponseListener listener;

    ContextRequestCallback(Context context, RequestHelper.ResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {

        RequestHelper.showError(context, throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(String s) {

        if (TextUtils.isEmpty(s)) {

            ToastUtil.showShort("服务器繁忙！");
        } else {
            LogUtil.d(s);
            listener.onResponse(s);
        }
    }
}
