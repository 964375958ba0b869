/*
 * Minimal callback for RequestHelper.request with no UI to close. Non-empty replies are logged and
 * passed to the listener, and an empty reply shows a busy toast.
 */
package com.obsanex.application;

import android.text.TextUtils;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

import app.util.ToastUtil;

final class SimpleRequestCallback implements Callback.CommonCallback<String> {
    final RequestHelper.ResponseListener listener;

    SimpleRequestCallback(RequestHelper.ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {

        // Errors only toast the prefix plus the message, which reads "null" when the throwable has
        // none; showError is not used here.
        ToastUtil.showShort("异常" + throwable.getMessage());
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
