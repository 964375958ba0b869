package com.obsanex.eir;

import android.content.DialogInterface;

class AppointConfirmListener implements DialogInterface.OnClickListener {
    final AppointFragment owner;

    AppointConfirmListener(AppointFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the appointment is submitted.
        dialog.dismiss();
        owner.submitAppoint();
    }
}
