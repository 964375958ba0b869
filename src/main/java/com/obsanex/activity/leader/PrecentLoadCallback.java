/*
 * Parses the reply to a Precent list request and replaces the activity's items with the returned
 * rows. When corpText is empty it also shows a summary row with the WPYJC, YPYJC and TOTAL sums
 * and the YPYJC share of TOTAL. Otherwise it hides that row. The list is then redrawn through
 * refreshList. A server error is shown as a toast, and the loading dialog is dismissed in
 * onFinished.
 */
package com.obsanex.activity.leader;

import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtil;
import bean.AjaxResultT;
import bean.GsonUtil;

import java.text.NumberFormat;
import java.util.Collection;

import org.xutils.common.Callback;

class PrecentLoadCallback
        implements Callback.CommonCallback<String> {
    final PrecentActivity activity;

    PrecentLoadCallback(PrecentActivity precentActivity) {
        this.activity = precentActivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
    }

    @Override
    public void onFinished() {
        // This is the only place the loading dialog is closed, because onError and onCancelled are
        // empty.
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String responseString) {
        // An empty reply leaves items and the summary views untouched.
        if (!TextUtils.isEmpty(responseString)) {
            // There is no try block here, so malformed JSON throws out of onSuccess.
            AjaxResultT resultData = GsonUtil.gson.fromJson(responseString, new PrecentListToken(this).getType());
            if (resultData.IsError) {
                ToastUtil.showShort(resultData.Message);
            } else {
                // The list is cleared before the rows are added, so each reply replaces the
                // previous result instead of adding to it.
                this.activity.items.clear();
                this.activity.items.addAll((Collection) resultData.Data);
                if (TextUtils.isEmpty(this.activity.corpText.getText().toString())) {
                    this.activity.sumLayout.setVisibility(View.VISIBLE);
                    this.activity.sumLineView.setVisibility(View.VISIBLE);
                    // The three counters are summed over every item. For example, rows with WPYJC
                    // 2 and 1, YPYJC 3 and 5, and TOTAL 5 and 6 give 3, 8 and 11.
                    int wpyjc = 0;
                    int ypyjc = 0;
                    int total = 0;

                    for (int i = 0; i < this.activity.items.size(); ++i) {
                        wpyjc += this.activity.items.get(i).getWPYJC().intValue();
                        ypyjc += this.activity.items.get(i).getYPYJC().intValue();
                        total += this.activity.items.get(i).getTOTAL().intValue();
                    }

                    // Each int is concatenated with an empty string to turn it into text for
                    // setText.
                    this.activity.wpText.setText(wpyjc + "");
                    this.activity.ypText.setText(ypyjc + "");
                    this.activity.sumText.setText(total + "");
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    // 设置精确到小数点后2位
                    numberFormat.setMaximumFractionDigits(2);
                    // The percentage is YPYJC over TOTAL, shown with at most 2 decimals. For
                    // example, 3 out of 8 gives "37.5%", and a zero total gives "0%".
                    this.activity.percentText.setText(numberFormat.format(total == 0 ? 0 : (float) ypyjc / (float) total * 100) + "%");
                } else {
                    this.activity.sumLayout.setVisibility(View.GONE);
                    this.activity.sumLineView.setVisibility(View.GONE);
                }

                // refreshList runs after items is updated, in both branches, so the list shows the
                // new rows whether the summary is visible or hidden.
                this.activity.refreshList();
            }
        }
    }
}
