/*
 * Receives the date chosen in SendSearch2Activity's picker and stores it, with its DateUtil.format
 * text, in either the start or the end fields. pickingStart must be set before the picker opens,
 * because the date is routed only when it arrives.
 */
package com.obsanex.activity.send;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.util.DateUtil;

import java.util.Date;

class Search2DateSelectListener implements OnTimeSelectListener {
    final SendSearch2Activity activity;

    Search2DateSelectListener(SendSearch2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (activity.pickingStart) {
            activity.startDate = date;
            activity.startTimeText.setText(DateUtil.format(date));
        } else {
            activity.endDate = date;
            activity.endTimeText.setText(DateUtil.format(date));
        }
    }
}
