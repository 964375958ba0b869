/*
 * Receives a date from the search date picker and writes it to the owner's start or end date and
 * matching button, chosen by the pickingStart flag that the tapped button set.
 */
package com.obsanex.eir;

import android.view.View;

import com.obsanex.common.DatePickerHelper;

import java.util.Date;

import app.util.DateUtil;

class DatePickCallback implements DatePickerHelper.DateSelectCallback {
    final SearchStatsFragment owner;

    DatePickCallback(SearchStatsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onDateSelected(Date date, View view) {
        if (owner.pickingStart) {
            owner.startDate = date;
            owner.startDateButton.setText(DateUtil.formatDate(date));
        } else {
            owner.endDate = date;
            owner.endDateButton.setText(DateUtil.formatDate(date));
        }

    }
}
