/*
 * Opens the detail page for a tapped order. The list's parent must be an OrderedFragment, because
 * it is cast to one and starts the detail with request code 1. The detail receives the order under
 * "datum" and "A" set to false.
 */
package com.obsanex.eir;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class OrderItemClickListener implements AdapterView.OnItemClickListener {

    final OrderListFragment fragment;

    OrderItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.orders.size() == 0) return;
        OrderedFragment orderedFragment = (OrderedFragment) fragment.getParentFragment();
        OrderedDetailFragment detailFragment = new OrderedDetailFragment();
        Bundle b = new Bundle();
        b.putBoolean("A", false);
        b.putSerializable("datum", fragment.orders.get(position));
        detailFragment.setArguments(b);
        orderedFragment.startFragmentForResult(detailFragment, 1);
    }

}
