package com.obsanex.activity.yard;

import bean.AjaxResultT;
import bean.GsonUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

import app.util.ToastUtil;
import widget.CustomDialog;

class SearchCallback implements Callback.CommonCallback<String> {
    final BrokenSearchActivity activity;

    SearchCallback(BrokenSearchActivity brokenSearchActivity) {
        activity = brokenSearchActivity;
    }

    @Override
    public void onFinished() {
        // Dismisses the loading dialog after every request, including failed ones.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String result) {
        // The old results are cleared first. An empty or error response or null Data therefore
        // leaves the list empty, and refreshResultList still runs to show that.
        activity.contNoList.clear();
        AjaxResultT<List<String>> ajaxResult = GsonUtil.gson.fromJson(result, new
                StringListTypeToken(this).getType());
        if (ajaxResult == null) {
            ToastUtil.showShort("服务器返回数据为空！");
        } else if (ajaxResult.IsError) {
            new CustomDialog(activity, "错误", ajaxResult.Message, null, android.R.string.ok, null);
        } else if (ajaxResult.Data != null) {
            activity.contNoList.addAll(ajaxResult.Data);
        }
        activity.refreshResultList();
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // A failed search empties the list, as an error response does, and tells why.
        activity.contNoList.clear();
        activity.refreshResultList();
        if (throwable instanceof HttpException) {
            new CustomDialog(activity, "错误", "网络错误", null, android.R.string.ok, null);
        } else {
            new CustomDialog(activity, "错误", throwable.getMessage(), null, android.R.string.ok, null);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }
}
