/*
 * Opens the container info lookup for the pending order only when the order has a container
 * number. Otherwise it shows an error tip and stops.
 */
package com.obsanex.eir;

import android.text.TextUtils;
import android.view.View;

class ContainerViewClickListener implements View.OnClickListener {

    final PendingOrderDetailFragment fragment;

    ContainerViewClickListener(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(fragment.datum.getECNTRNO())) {
            fragment.showErrorTip("箱号为空,无法查看");
            return;
        }
        fragment.loadMtktxInfo();
    }

}
