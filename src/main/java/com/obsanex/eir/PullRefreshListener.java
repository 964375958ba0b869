/*
 * Pull-to-refresh listener for OrderedRightFragment. A pull that ends in a refresh reloads the
 * fragment's orders through loadOrders.
 */
package com.obsanex.eir;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

class PullRefreshListener implements QMUIPullRefreshLayout.OnPullListener {

    final OrderedRightFragment fragment;

    PullRefreshListener(OrderedRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadOrders();
    }

    /**
     * onMoveRefreshView and onMoveTarget are left empty. Only onRefresh acts.
     */
    @Override
    public void onMoveRefreshView(int i) {
    }

    @Override
    public void onMoveTarget(int i) {
    }

}
