package com.obsanex.fragment;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Pull listener where only the no-argument callback reloads the dock list; the two int callbacks
 * do nothing.
 */
class DockPullListener implements QMUIPullRefreshLayout.c_2 {

    final DockListFragment fragment;

    DockPullListener(DockListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loadDockList();
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(int i) {
    }

}
