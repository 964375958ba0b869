package com.obsanex.eir;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * A pull calls requestOrders on the owner; the other two pull callbacks are left empty.
 */
class PullRefreshListener2 implements QMUIPullRefreshLayout.OnPullListener{

    final CompletedOrderFragment owner;

    PullRefreshListener2(CompletedOrderFragment c) {
        owner = c;
    }

    @Override
    public void onRefresh() {
        owner.requestOrders();
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(int i) {
    }
}
