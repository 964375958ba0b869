/*
 * Adapts the picker library's OnTimeSelectListener to DatePickerHelper.DateSelectCallback for the
 * year-month-day picker, passing the chosen date and view straight through.
 */
package com.obsanex.common;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class PartialDateListener implements OnTimeSelectListener {
    final DatePickerHelper.DateSelectCallback callback;
    final DatePickerHelper helper;

    PartialDateListener(DatePickerHelper helper, DatePickerHelper.DateSelectCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The date arrives exactly as the picker built it, and nothing here trims it.
        this.callback.onDateSelected(date, v);
    }
}
