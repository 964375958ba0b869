/*
 * Adapts the picker library's OnTimeSelectListener to DatePickerHelper.DateSelectCallback for the
 * full date-and-time picker, passing the chosen date and view straight through.
 */
package com.obsanex.common;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class FullDateListener implements OnTimeSelectListener {
    final DatePickerHelper.DateSelectCallback callback;
    final DatePickerHelper helper;

    FullDateListener(DatePickerHelper helper, DatePickerHelper.DateSelectCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // No rounding or field clearing happens on the way.
        this.callback.onDateSelected(date, v);
    }
}
