// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: one wheel per date field chosen
// by setType, kept within the range; submit hands the date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            final String label = options.labels[i] == null ? "" : options.labels[i];
            wheels[i] = addWheel(row);
            // Calendar counts months from 0; the wheel shows them from 1.
            wheels[i].setFormatter(value -> (field == Calendar.MONTH ? value + 1 : value) + label);
            wheels[i].setOnValueChangedListener((wheel, oldValue, newValue) -> change(field, newValue));
        }
        addContent(row);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        refresh();
    }

    /**
     * The day is kept within the new month, so 31 March moved to April becomes 30 April.
     */
    private void change(int field, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    private void refresh() {
        if (options.startDate != null && date.before(options.startDate)) {
            date.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && date.after(options.endDate)) {
            date.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            boolean year = FIELDS[i] == Calendar.YEAR;
            wheels[i].setMaxValue(!year ? date.getActualMaximum(FIELDS[i]) : options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
            wheels[i].setMinValue(!year ? date.getActualMinimum(FIELDS[i]) : options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
            wheels[i].setValue(date.get(FIELDS[i]));
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            // The view argument is always null here, while the library passes the clicked submit
            // button.
            options.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }
}
