/*
 * Receives a date chosen in the appointment date picker, stores it on the owning fragment, and
 * shows it as formatted text with a Chinese weekday label based on the calendar's day of the week.
 */
package com.obsanex.eir;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import app.util.DateUtil;

class AppointDateChangeListener implements OnTimeSelectListener {
    final AppointFragment owner;

    AppointDateChangeListener(AppointFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        owner.appointDate = date;
        owner.dateText.setText(DateUtil.formatDisplayDate(date));
        String[] weekDays = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int dayIndex = 0;
        Calendar calendar = Calendar.getInstance();
        // A null date leaves the calendar at the current time, so the weekday label then shows
        // today's weekday.
        if (date != null) {
            calendar.setTime(date);
        }

        // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday, so Wednesday is 4 and gives
        // index 3, "周三".
        if (calendar.get(Calendar.DAY_OF_WEEK) - 1 >= 0) {
            dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }

        owner.weekText.setText(weekDays[dayIndex]);
    }
}
