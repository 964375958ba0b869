/*
 * Parses the string reply to one danger-yard page request through DangerBoxListToken. On success
 * it appends a non-empty page to the activity's dangerBoxData and refreshes its adapter. A server
 * error or a parse failure is shown in a CustomDialog, and an empty reply is shown as a toast. The
 * activity's loading dialog is dismissed in onFinished, so it closes whichever way the request
 * ends.
 */
package com.obsanex.activity.leader;

import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtil;
import bean.AjaxResultT;
import bean.GsonUtil;
import widget.CustomDialog;

import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Handles one page request for danger-yard boxes. startIndex and endIndex are the values that were
 * requested. They are copied to the activity only when a non-empty page arrives.
 */
class DangerYardInfoCallback
        implements Callback.CommonCallback<String> {
    final PDangerYardInfoActivity activity;

    final int startIndex;
    final int endIndex;

    DangerYardInfoCallback(PDangerYardInfoActivity pDangerYardInfoActivity, int startIndex, int endIndex) {
        this.activity = pDangerYardInfoActivity;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onError(Throwable th, boolean z) {
    }

    @Override
    public void onFinished() {
        // This is the only place the loading dialog is dismissed, because onError and onCancelled
        // do nothing.
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String str) {
        // An empty reply returns before parsing, so the list, the indices and the load-more view
        // stay as they were.
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showShort("服务器返回数据为空！");
            return;
        }

        try {
            // Malformed JSON throws here and is caught below, where the exception message is shown
            // in the error dialog.
            AjaxResultT ajaxResultT = GsonUtil.gson.fromJson(str, new DangerBoxListToken(this).getType());
            if (ajaxResultT.IsError) {
                new CustomDialog(this.activity, "错误", ajaxResultT.Message, null, android.R.string.ok, null);

            } else {
                // A null or empty Data list changes nothing, so the activity keeps its previous
                // indices and its load-more visibility.
                if (ajaxResultT.Data != null) {
                    if (((List) ajaxResultT.Data).size() != 0) {

                        // A page with fewer than 10 rows is treated as the last one, so the
                        // load-more view is hidden.
                        if (((List) ajaxResultT.Data).size() < 10) {
                            this.activity.moreView.setVisibility(View.GONE);
                        } else {
                            this.activity.moreView.setVisibility(View.VISIBLE);
                        }

                        this.activity.startIndex = this.startIndex;
                        this.activity.endIndex = this.endIndex;
                        // Rows are appended, not replaced, so earlier pages stay in the list. For
                        // example, pages of 10, 10 and 4 rows give 24 rows, and the load-more view
                        // is hidden after the third page.
                        this.activity.dangerBoxData.addAll((Collection) ajaxResultT.Data);
                        this.activity.refreshAdapter();
                    }
                }
            }
        } catch (Exception localException) {
            new CustomDialog(this.activity, "错误", "解析数据出现了错误" + localException.getMessage(), null, android.R.string.ok, null);

        }

    }
}
