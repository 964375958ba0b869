/*
 * Error-only HTTP callback for the activity: a failure shows an error dialog, while success,
 * cancellation and completion do nothing.
 */
package com.obsanex.activity.yard;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

import widget.CustomDialog;

class NetworkErrorCallback implements Callback.CommonCallback<String> {
    final BrokenActivity activity;

    NetworkErrorCallback(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // HTTP failures get a fixed network-error text; other throwables show their own message,
        // and a throwable with a null message shows no dialog at all.
        if (throwable instanceof HttpException) {
            new CustomDialog(activity, "错误", "网络错误", null, android.R.string.ok, null);
        } else {
            if (throwable.getMessage() != null) {
                new CustomDialog(activity, "错误", throwable.getMessage(), null, android.R.string.ok, null);
            }
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFinished() {

    }
}
