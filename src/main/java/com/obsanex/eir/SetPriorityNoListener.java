package com.obsanex.eir;

import android.content.DialogInterface;

class SetPriorityNoListener implements DialogInterface.OnClickListener {

    final PendingOrderDetailFragment fragment;

    SetPriorityNoListener(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the request starts.
        dialog.dismiss();
        // "0" is the HIGHPRIORITY value the item toggle uses for not selected.
        fragment.sendDriverReply("0");
    }

}
