package com.obsanex.application;

import android.text.TextUtils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

import app.util.ToastUtil;

final class PullRefreshRequestCallback implements Callback.CommonCallback<String> {
    final QMUIPullRefreshLayout layout;
    final RequestHelper.ResponseListener listener;

    PullRefreshRequestCallback(QMUIPullRefreshLayout layout, RequestHelper.ResponseListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    /**
     * Errors give no message and no listener call.
     */
    @Override
    public void onError(Throwable throwable, boolean b) {

    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {
        // Called from onFinished, so it runs after success, error or cancel alike. A null layout
        // is skipped.
        if (layout != null) {
            layout.finishRefresh();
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
