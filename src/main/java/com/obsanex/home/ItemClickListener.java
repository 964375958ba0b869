/*
 * Opens a NewsDetailFragment for the tapped news row of SearchFragment, passing the row under key
 * B and false under key A.
 */
package com.obsanex.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obsanex.fragment.NewsDetailFragment;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment owner;

    ItemClickListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap while the list is empty is ignored, so get(position) never reads an empty list.
        if (owner.newsList.isEmpty()) {
            return;
        }
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("A", false);
        bundle.putSerializable("B", owner.newsList.get(position));
        fragment.setArguments(bundle);

        owner.startFragment(fragment);
    }
}
