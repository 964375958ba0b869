/*
 * Builds Android-PickerView date pickers bounded from January 1 a given number of years back to
 * December 31 a given number of years ahead. One picker shows the columns from year through
 * second, and the other shows only year, month and day. Each selection reaches the caller's
 * DateSelectCallback through a listener that forwards it unchanged, and the caller must still show
 * the returned picker.
 */
package com.obsanex.common;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期帮助类
 */
public class DatePickerHelper {
    private Context context;
    public DatePickerHelper(Context context) {
        this.context = context;
    }

    public TimePickerView pickFullDate(String title, int yearBefore, int yearAfter, DateSelectCallback listener){
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 below is December. With
        // yearBefore 2 and yearAfter 1, the range runs from January 1 two years ago to December 31
        // next year, at the current time of day.
        startDate.set(startDate.get(Calendar.YEAR) - yearBefore, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + yearAfter, 11, 31);

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, new FullDateListener(this, listener));
        // The flags switch on the year, month, day, hour, minute and second columns, in that
        // order.
        pickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
        pickerBuilder.setTitleText(title);
        pickerBuilder.setRangDate(startDate, endDate);
        return pickerBuilder.build();
    }

    public TimePickerView pickPartialDate(String title, int yearBefore, int yearAfter, DateSelectCallback listener){
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - yearBefore, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + yearAfter, 11, 31);

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, new PartialDateListener(this, listener));
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setTitleText(title);
        pickerBuilder.setRangDate(startDate, endDate);
        return pickerBuilder.build();
    }

    public interface DateSelectCallback{
        void onDateSelected(Date date, View v);
    }
}
