/*
 * One picker serves both date fields of SendSearchActivity. The chosen Date is kept for the query
 * and shown through DateUtil.format. selectingBegin has to be set before the picker opens, since
 * it is read only when the date arrives.
 */
package com.obsanex.activity.send;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.util.DateUtil;

import java.util.Date;

/**
 * Writes the picked date to the start or end field depending on selectingBegin.
 */
class SearchDateSelectListener implements OnTimeSelectListener {
    final SendSearchActivity activity;

    SearchDateSelectListener(SendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (activity.selectingBegin) {
            activity.beginDate = date;
            activity.startTimeView.setText(DateUtil.format(date));
        } else {
            activity.endDate = date;
            activity.endTimeView.setText(DateUtil.format(date));
        }
    }
}
