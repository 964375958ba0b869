/*
 * Closes the dialog it belongs to, then sends the accepting reply for the shown pending order
 * through the fragment's sendDriverReply.
 */
package com.obsanex.eir;

import android.content.DialogInterface;

class AcceptOrderListener implements DialogInterface.OnClickListener {

    final PendingOrderDetailFragment fragment;

    AcceptOrderListener(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // "1" is the reply that accepts the order.
        fragment.sendDriverReply("1");
    }

}
