/*
 * Handles the power search reply. An error shows a fail dialog, and an empty or null list shows a
 * no-data tip. A non-empty list is packed into an Intent and returned as the activity's result
 * before the screen closes.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.text.TextUtils;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.model.PowerList;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

class PowerSearchResultCallback implements RequestHelper.ResponseListener {
    final PowerSearchActivity activity;
    final String title;

    PowerSearchResultCallback(PowerSearchActivity activity, final String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onResponse(final String result) {
        final AjaxResultT<List<PowerList>> ajaxResult = GsonUtil.gson.fromJson(result, new PowerSearchListTypeToken(this).getType());
        if (ajaxResult.IsError) {
            activity.showFailDialog(StringUtils.nullToEmpty(ajaxResult.Message));
        } else {
            if (ajaxResult.Data != null && ajaxResult.Data.size() != 0) {
                final Intent data = new Intent();
                // The cast fails at runtime unless the list object Gson built implements
                // Serializable.
                data.putExtra("PowerLists", (Serializable) ajaxResult.Data);
                // An empty or null title falls back to the all-types label, so the caller always
                // receives a title extra.
                if (TextUtils.isEmpty(title)) {
                    data.putExtra("title", "全部类型");
                } else {
                    data.putExtra("title", title);
                }
                activity.setResult(3, data);
                activity.finish();
                // Called right after finish(). The 0 means no enter animation, and the closing
                // screen slides out with the translate animation.
                activity.overridePendingTransition(0, R.anim.activity_translate_out);
            } else {
                activity.showErrorTip("查无数据");
            }
        }
    }
}
