/*
 * Time-picker callback shared by PrecentActivity's two date pickers. isStart chooses whether the
 * picked date, formatted by DateUtil.formatDate, goes into inDateText or outDateText.
 */
package com.obsanex.activity.leader;

import android.view.View;

import app.util.DateUtil;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class PrecentDatePickListener implements OnTimeSelectListener {
    final PrecentActivity activity;

    final boolean isStart;

    PrecentDatePickListener(PrecentActivity precentActivity, boolean isStart) {
        this.activity = precentActivity;
        this.isStart = isStart;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        if (this.isStart) {
            this.activity.inDateText.setText(DateUtil.formatDate(date));
        } else {
            this.activity.outDateText.setText(DateUtil.formatDate(date));
        }
    }
}
