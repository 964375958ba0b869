package com.obsanex.eir;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

class PullRefreshListener implements QMUIPullRefreshLayout.OnPullListener {

    final OrderedRightFragment fragment;

    PullRefreshListener(OrderedRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.requestOrders();
    }

    /**
     * b and a are left empty. Only onRefresh acts.
     */
    @Override
    public void b(int i) {
    }

    @Override
    public void a(int i) {
    }

}
