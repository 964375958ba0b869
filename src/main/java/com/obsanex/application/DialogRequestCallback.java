/*
 * Callback for requestWithDialog that pairs a request with the tip dialog the caller shows while
 * it runs. Non-empty replies reach the listener, while empty ones give a toast.
 */
package com.obsanex.application;

import android.content.Context;
import android.text.TextUtils;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

import app.util.ToastUtil;

final class DialogRequestCallback implements Callback.CommonCallback<String> {
    final Context context;
    final QMUITipDialog dialog;
    final RequestHelper.ResponseListener listener;

    DialogRequestCallback(Context context, QMUITipDialog dialog, RequestHelper.ResponseListener listener) {

        this.context = context;
        this.dialog = dialog;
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
        // onFinished runs after both success and error, so the dialog closes either way; a null
        // dialog is allowed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(String s) {

        // TextUtils.isEmpty treats null and the empty string alike, so neither one reaches the
        // listener.
        if (TextUtils.isEmpty(s)) {

            ToastUtil.showShort("服务器繁忙！");
        } else {
            LogUtil.d(s);
            listener.onResponse(s);

        }
    }
}
