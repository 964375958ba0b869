/*
 * Opens the detail page for a tapped news row, passing the fragment's news-or-notice flag under
 * "A" and the tapped NewsDatum under "B".
 */
package com.obsanex.account;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obsanex.fragment.NewsDetailFragment;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final NewsListFragment fragment;

    NewsItemClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no loaded items a tap does nothing, so position is never used to index an empty
        // list.
        if (fragment.items.isEmpty()) {
            return;
        }
        NewsDetailFragment nd = new NewsDetailFragment();
        Bundle b = new Bundle();
        b.putBoolean("A", fragment.isNewsType);
        b.putSerializable("B", fragment.items.get(position));
        nd.setArguments(b);
        fragment.startFragment(nd);
    }
}
