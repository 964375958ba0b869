/*
 * Asks for confirmation after a date is picked. It builds a CustomDialog with cancel and OK labels
 * and passes SendedDetailDateConfirmListener, which holds the picked date, to apply it.
 */
package com.obsanex.activity.send;

import android.view.View;

import com.obsanex.common.DatePickerHelper;

import java.util.Date;

import widget.CustomDialog;

class SendedDetailDatePickListener implements DatePickerHelper.DateSelectCallback {
    final SendedDetailActivity activity;

    SendedDetailDatePickListener(SendedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date, View view) {
        new CustomDialog(activity, "提示", "确定修改？", android.R.string.cancel,
                android.R.string.ok, new SendedDetailDateConfirmListener(this, date));
    }
}
