/*
 * Opens the detail screen for a tapped pending order, passing the datum in a Bundle and waiting
 * for a result under request code 1.
 */
package com.obsanex.eir;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.obsanex.model.OrderDatum;

class PendingItemClickListener implements AdapterView.OnItemClickListener {
    final PendingOrderFragment owner;

    PendingItemClickListener(PendingOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        if (!owner.orders.isEmpty()) {
            OrderDatum datum = owner.orders.get(position);
            // An order without an EIR number is rejected with an error tip, and no screen is
            // opened.
            if (TextUtils.isEmpty(datum.getEEIRNO())) {
                owner.showErrorTip("无效单，EIR号为空！");
            } else {
                PendingOrderDetailFragment detail = new PendingOrderDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("datum", datum);
                detail.setArguments(bundle);
                // Request code 1 is what PendingOrderFragment checks in onFragmentResult before
                // reloading its list.
                owner.startFragmentForResult(detail, 1);
            }
        }

    }
}
