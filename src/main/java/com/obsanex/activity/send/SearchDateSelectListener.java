package com.obsanex.activity.send;

import android.view.View;

import app.util.DateUtil;

import java.util.Date;

/**
 * Writes the picked date to the start or end field depending on pickingStart.
 */
class SearchDateSelectListener implements e.a.a.d.g_2 {
    final SendSearchActivity activity;

    SearchDateSelectListener(SendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date, View v) {
        if (activity.pickingStart) {
            activity.startDate = date;
            activity.startTimeView.setText(DateUtil.format(date));
        } else {
            activity.endDate = date;
            activity.endTimeView.setText(DateUtil.format(date));
        }
    }
}
