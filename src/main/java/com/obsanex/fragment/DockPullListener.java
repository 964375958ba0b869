/*
 * Pull-to-refresh listener for DockListFragment. Finishing a pull calls loadDockList to fetch the
 * dock's entries again, while the move callbacks for target and refresh view do nothing.
 */
package com.obsanex.fragment;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

class DockPullListener implements QMUIPullRefreshLayout.OnPullListener {

    final DockListFragment fragment;

    DockPullListener(DockListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadDockList();
    }

    @Override
    public void onMoveTarget(int i) {
    }

    @Override
    public void onMoveRefreshView(int i) {
    }

}
