package com.obsanex.activity.leader;

import android.view.View;

import app.util.DateUtil;
import e.a.a.d.g_2;

import java.util.Date;

/**
 * One listener is made per date field. isStart decides whether the picked date fills the in-date
 * text or the out-date text.
 */
class PrecentDatePickListener implements g_2 {
    final PrecentActivity activity;

    final boolean isStart;

    PrecentDatePickListener(PrecentActivity precentActivity, boolean z) {
        this.activity = precentActivity;
        this.isStart = z;
    }

    @Override
    public void a(Date date, View view) {
        if (this.isStart) {
            this.activity.inDateText.setText(DateUtil.formatDate(date));
        } else {
            this.activity.outDateText.setText(DateUtil.formatDate(date));
        }
    }
}
