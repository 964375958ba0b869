package com.obsanex.eir;

import android.content.DialogInterface;

class SetPriorityYesListener implements DialogInterface.OnClickListener {

    final PendingOrderDetailFragment fragment;

    SetPriorityYesListener(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the request starts.
        dialog.dismiss();
        // "1" is the HIGHPRIORITY value the item toggle uses for selected.
        fragment.sendDriverReply("1");
    }

}
