/*
 * Parses the search reply into an AjaxResultT through a BrokenDatumTypeToken and routes it to the
 * UI of the owning BrokenSearchActivity. That activity also supplies the loading dialog, which
 * onFinished closes once the call succeeds or fails.
 */
package com.obsanex.activity.yard;

import android.content.Intent;

import bean.AjaxResultT;
import bean.GsonUtil;

import java.io.Serializable;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.x;

import app.util.ToastUtil;
import widget.CustomDialog;

/**
 * Handles the search reply: an empty reply or no data shows a toast, an error shows a dialog, and
 * found data opens BrokenActivity.
 */
class BrokenSearchCallback implements Callback.CommonCallback<String> {

    final BrokenSearchActivity activity;

    BrokenSearchCallback(BrokenSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // HTTP failures get a fixed message and other errors show their own message. An error
        // whose message is null shows nothing at all.
        if (throwable instanceof HttpException) {
            new CustomDialog(activity, "错误", "网络错误", null, android.R.string.ok, null);

        } else if (throwable.getMessage() != null) {
            new CustomDialog(activity, "错误", throwable.getMessage(), null, android.R.string.ok, null);
        }

    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String s) {

        AjaxResultT ajaxResult = GsonUtil.gson.fromJson(s,
                new BrokenDatumTypeToken(this).getType());


        // The checks run in this order, so an error reply with null Data still shows its Message
        // rather than the no-data toast.
        if (ajaxResult == null) {
            ToastUtil.showShort("服务器返回数据为空！");
        } else if (ajaxResult.IsError) {
            new CustomDialog(activity, "错误", ajaxResult.Message, null, android.R.string.ok, null);
        } else if (ajaxResult.Data == null) {
            ToastUtil.showShort("没有该箱号的详细信息");
        } else {
            Intent intent = new Intent(x.app(), BrokenActivity.class);
            // Data is cast to Serializable so it can travel as the BrokenDatum extra, and the
            // intent is built on the xUtils application context.
            intent.putExtra("BrokenDatum", (Serializable) ajaxResult.Data);
            activity.startActivity(intent);
        }
    }

}
