/*
 * Pull listener for the search page's refresh layout. A completed pull reloads the news through
 * SearchFragment.loadNews, and the movement callbacks do nothing.
 */
package com.obsanex.home;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

class PullRefreshCallback implements QMUIPullRefreshLayout.OnPullListener {
    final SearchFragment owner;

    PullRefreshCallback(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onMoveTarget(int offset) {

    }

    @Override
    public void onMoveRefreshView(int offset) {

    }

    @Override
    public void onRefresh() {
        owner.loadNews();
    }
}
