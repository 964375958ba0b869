/*
 * Closes the dialog it belongs to, then sends the refusing reply for the shown pending order
 * through the fragment's sendDriverReply.
 */
package com.obsanex.eir;

import android.content.DialogInterface;

class RefuseOrderListener implements DialogInterface.OnClickListener {

    final PendingOrderDetailFragment fragment;

    RefuseOrderListener(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // "0" is the reply that refuses the order.
        fragment.sendDriverReply("0");
    }

}
