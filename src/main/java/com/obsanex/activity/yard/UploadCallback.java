/*
 * Handles the reply of one image upload, counting progress in fields on the activity. Each success
 * raises pendingIndex, and when it equals uploadCount the loading dialog closes, the counter
 * returns to 0 and the activity finishes. A server error or a failed request closes the dialog and
 * reports it.
 */
package com.obsanex.activity.yard;

import bean.AjaxResultT;
import bean.GsonUtil;

import org.xutils.common.Callback;

import app.util.ToastUtil;
import widget.CustomDialog;

class UploadCallback implements Callback.CommonCallback<String> {
    final BrokenActivity activity;

    UploadCallback(BrokenActivity mainActivity) {
        activity = mainActivity;

    }

    @Override
    public void onSuccess(String result) {
        AjaxResultT<String> ajaxResult = GsonUtil.gson.fromJson(result,new
                ImageUploadTypeToken(this).getType());
        if (ajaxResult.IsError) {
            activity.loadingDialog.dismiss();
            new CustomDialog(activity, "错误", ajaxResult.Message, null, android.R.string.ok, null);
        } else {
            // Finish once every pending upload has succeeded.
            ++activity.pendingIndex;
            // With uploadCount 3, the third success finishes; if one upload fails, only two
            // succeed and the count is never reached.
            if (activity.pendingIndex==  activity.uploadCount) {
                activity.loadingDialog.dismiss();
                activity.pendingIndex = 0;
                ToastUtil.showShort("提交完成");
                activity.finish();
            }
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        activity.loadingDialog.dismiss();
        ToastUtil.showShort(("上传图片异常：") + throwable.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {
        // The loading dialog stays up until every upload has succeeded or one has failed.
    }
}
