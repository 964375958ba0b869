/*
 * Dialog button handler that closes the dialog, then gives the owner a fixed service URL for its
 * confirm request; it differs from ConfirmDcDialogListener only in that URL.
 */
package com.obsanex.eir;

import android.content.DialogInterface;

class ConfirmMtDialogListener implements DialogInterface.OnClickListener {
    final OrderedDetailFragment owner;

    ConfirmMtDialogListener(OrderedDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.sendConfirmRequest("https://service.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=ConfirmMT");
    }
}
