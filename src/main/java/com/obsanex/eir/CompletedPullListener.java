/*
 * Turns a pull-to-refresh gesture on the completed-orders page into a call to its requestOrders.
 */
package com.obsanex.eir;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

class CompletedPullListener implements QMUIPullRefreshLayout.OnPullListener{

    final CompletedOrderFragment owner;

    CompletedPullListener(CompletedOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onRefresh() {
        owner.requestOrders();
    }

    /**
     * The movement callbacks do nothing; only a finished pull starts a request.
     */
    @Override
    public void onMoveTarget(int i) {
    }

    @Override
    public void onMoveRefreshView(int i) {
    }
}
