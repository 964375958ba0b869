/*
 * Handles the positive button of the accept-or-refuse dialog for pending authorizations. It closes
 * the dialog, then posts the collected author ids to the ReceiveAuthor or RefuseAuthor endpoint
 * with the matching success message.
 */
package com.obsanex.activity.send;

import android.content.DialogInterface;

class PowerAuthConfirmListener implements DialogInterface.OnClickListener {
    final PowerCheckActivity activity;
    final boolean             accept;
    /**
     * Read only at click time, so ids appended after construction are still sent.
     */
    final StringBuilder       authorIds;

    PowerAuthConfirmListener(PowerCheckActivity activity, boolean accept, StringBuilder authorIds) {
        this.activity = activity;
        this.accept = accept;
        this.authorIds = authorIds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (accept) {
            // accept picks the endpoint; the third argument is the success text, 接收成功 for accept
            // and 拒绝成功 for refuse.
            activity.postIds("https://portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=ReceiveAuthor",
                             authorIds.toString(),
                             "接收成功！");
        } else {
            activity.postIds("https://portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=RefuseAuthor",
                             authorIds.toString(),
                             "拒绝成功！");
        }
    }
}
