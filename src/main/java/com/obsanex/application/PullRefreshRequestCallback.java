/*
 * Callback for requestWithRefresh that ends a QMUI pull-to-refresh gesture when the request
 * completes. Non-empty replies are logged and passed to the listener, and empty ones produce a
 * busy toast.
 */
package com.obsanex.application;

import android.content.Context;
import android.text.TextUtils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

import app.util.ToastUtil;

final class PullRefreshRequestCallback implements Callback.CommonCallback<String> {
    final Context context;
    final QMUIPullRefreshLayout layout;
    final RequestHelper.ResponseListener listener;

    PullRefreshRequestCallback(Context context, QMUIPullRefreshLayout layout, RequestHelper.ResponseListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
    }

    /**
     * Errors go through RequestHelper.showError with this context; the listener is not called.
     */
    @Override
    public void onError(Throwable throwable, boolean b) {

        RequestHelper.showError(context, throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {
        // onFinished follows both success and error, so the refresh spinner stops even after a
        // failed request; a null layout is skipped.
        if (layout != null) {
            layout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(String s) {
        // An empty or null body counts as a server-busy reply, and the listener is not called.
        if (TextUtils.isEmpty(s)) {

            ToastUtil.showShort("服务器繁忙！");
        } else {
            LogUtil.d(s);
            listener.onResponse(s);
        }
    }
}
