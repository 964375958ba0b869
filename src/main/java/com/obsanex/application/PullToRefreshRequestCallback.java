/*
 * Callback for requestWithPullRefresh tied to the refresh.PullToRefreshLayout widget. It ends the
 * refresh when the request completes, logs and forwards non-empty replies to the listener, and
 * turns an empty reply into a busy toast.
 */
package com.obsanex.application;

import android.content.Context;
import android.text.TextUtils;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

import app.util.ToastUtil;

final class PullToRefreshRequestCallback implements Callback.CommonCallback<String> {
    final Context context;
    final refresh.PullToRefreshLayout layout;
    final RequestHelper.ResponseListener listener;

    PullToRefreshRequestCallback(Context context, refresh.PullToRefreshLayout layout, RequestHelper.ResponseListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {

        // Errors are logged and shown; the listener is not called.
        LogUtil.d(throwable.toString());
        RequestHelper.showError(context, throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {
        // Runs after both success and error, always passing true whatever the outcome; a null
        // layout is skipped.
        if (layout != null) {
            layout.finishRefresh(true);
        }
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
