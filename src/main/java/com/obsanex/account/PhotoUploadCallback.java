/*
 * Receives the UploadPhoto reply for PhotoUploadFragment and parses it as AjaxResultT of String.
 * On error it shows the server message; on success it shows a tip whose dismiss listener gets the
 * returned file name.
 */
package com.obsanex.account;

import bean.AjaxResultT;
import bean.GsonUtil;

import org.xutils.common.Callback;

import app.util.StringUtils;

class PhotoUploadCallback implements Callback.CommonCallback<String> {
    final PhotoUploadFragment fragment;
    PhotoUploadCallback(PhotoUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // A null exception message is shown as empty text.
        fragment.showFailDialog(StringUtils.nullToEmpty(ex.getMessage()));
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
        // Closes the loading dialog that uploadPhoto opened, whatever the outcome.
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String result) {
        org.xutils.common.util.LogUtil.d(result);
        java.lang.reflect.Type type = new StringResultTypeToken(this).getType();
        AjaxResultT<String> jsonRet = GsonUtil.gson.fromJson(result, type);

        if (jsonRet.IsError) {
            fragment.showFailDialog(StringUtils.nullToEmpty(jsonRet.Message));
        } else {
            String fileName = jsonRet.Data;
            fragment.showTipWithCallback("提交成功", new ResultDismissListener(this, fileName));
        }
    }
}
