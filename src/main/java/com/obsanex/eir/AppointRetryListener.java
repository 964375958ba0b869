package com.obsanex.eir;

import android.content.DialogInterface;

class AppointRetryListener implements DialogInterface.OnClickListener {
    final AppointFragment owner;

    AppointRetryListener(AppointFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the appointment is submitted again.
        dialog.dismiss();
        owner.submitAppoint();
    }
}
