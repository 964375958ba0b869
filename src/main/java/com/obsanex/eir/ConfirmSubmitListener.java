/*
 * Positive action of the submit dialog: closes it, then sends the selected high-priority orders
 * through submitPriority.
 */
package com.obsanex.eir;

import android.content.DialogInterface;

class ConfirmSubmitListener implements DialogInterface.OnClickListener{

    final OrderedRightFragment fragment;

    ConfirmSubmitListener(OrderedRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.submitPriority();
    }
}
