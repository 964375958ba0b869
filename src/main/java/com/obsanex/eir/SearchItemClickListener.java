/*
 * Opens an order detail screen for the tapped search result, passing the datum and a false "A"
 * flag in the arguments Bundle; nothing opens while the list is empty.
 */
package com.obsanex.eir;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchStatsFragment owner;

    SearchItemClickListener(SearchStatsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        if (!owner.orders.isEmpty()) {
            OrderDetailFragment detail = new OrderDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("datum", owner.orders.get(position));
            bundle.putBoolean("A", false);
            detail.setArguments(bundle);
            // Started with startFragment, so unlike the pending list, no result comes back here.
            owner.startFragment(detail);
        }

    }
}
