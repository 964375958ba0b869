/*
 * Receives the CreateCaptcha reply for PasswordResetFragment. True starts the countdown service
 * and shows a sent tip; False or any other text shows an error.
 */
package com.obsanex.account;

import android.text.TextUtils;

import app.util.StringUtils;
import org.xutils.common.Callback;

class SendCodeCallback implements Callback.CommonCallback<String> {
    final PasswordResetFragment fragment;

    SendCodeCallback(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        fragment.showErrorTip("发送异常");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
        // Runs after either success or error, so the button disabled in sendCode is enabled again.
        // A started countdown disables it on its next tick.
        fragment.sendCodeButton.setEnabled(true);
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String result) {
        // An empty body is reported as a busy server before any comparison.
        if (TextUtils.isEmpty(result)) {
            fragment.showErrorTip("服务器繁忙,请稍后再试");
        } else {
            // 判断是否发送成功
            if (StringUtils.isSameIgnoreCase("True", result)) {
                fragment.getActivity().startService(fragment.serviceIntent);
                fragment.showSuccessTip("已发送");
            } else if (StringUtils.isSameIgnoreCase("False", result)) {
                fragment.showErrorTip("发送失败");
            } else {
                fragment.showErrorTip(StringUtils.nullToEmpty(result));
            }
        }
    }
}
