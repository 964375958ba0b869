/*
 * Reloads the pending list when the user pulls to refresh; the movement callbacks for the refresh
 * view and target do nothing.
 */
package com.obsanex.eir;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

class PendingPullListener implements QMUIPullRefreshLayout.OnPullListener {
    final PendingOrderFragment owner;

    PendingPullListener(PendingOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onRefresh() {
        owner.requestOrders();
    }

    @Override
    public void onMoveRefreshView(int offset) {
    }

    @Override
    public void onMoveTarget(int offset) {
    }
}
