/*
 * Applies a confirmed dispatch date. It closes the dialog, shows the formatted date in sendTime,
 * and calls editDispatchTime with the same string.
 */
package com.obsanex.activity.send;

import android.content.DialogInterface;

import app.util.DateUtil;

import java.util.Date;

class SendedDetailDateConfirmListener implements DialogInterface.OnClickListener {
    final SendedDetailDatePickListener owner;
    final Date date;

    SendedDetailDateConfirmListener(SendedDetailDatePickListener owner, Date date) {
        this.owner = owner;
        this.date = date;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The text is set before editDispatchTime because SendedDetailSaveCallback copies
        // sendTime's text into datum on success.
        owner.activity.sendTime.setText(DateUtil.format(date));
        owner.activity.editDispatchTime(DateUtil.format(date));
    }
}
