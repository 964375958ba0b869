/*
 * Opens OrderDetailFragment for a tapped completed order, passing true under "A" and the order
 * under "datum"; taps are ignored while the orders list is empty.
 */
package com.obsanex.eir;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class CompletedItemClickListener implements AdapterView.OnItemClickListener {

    final CompletedOrderFragment owner;

    CompletedItemClickListener(CompletedOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> p, View v, int i, long l) {
        if (owner.orders.size() == 0) {
            return;
        }
        OrderDetailFragment od = new OrderDetailFragment();
        Bundle b = new Bundle();
        b.putBoolean("A", true);
        // The row position i is used directly as the index into orders.
        b.putSerializable("datum", owner.orders.get(i));
        od.setArguments(b);
        owner.startFragment(od);
    }
}
