/*
 * Shows orders fetched with parameter "2" in a pull-to-refresh list. onCreateView inflates and
 * injects the views once, then sets up the top bar and listeners, and the listener setup also
 * sends the first request. Each response goes through CompletedOrderCallback, which rewrites the
 * shared orders list and calls refreshList to hand it to the adapter.
 */
package com.obsanex.eir;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.obsanex.R.id;
import com.obsanex.R.layout;
import com.obsanex.adapter.OrderListAdapter;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.OrderDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class CompletedOrderFragment extends BaseFragment {
    @ViewInject(id.topbar)
    QMUITopBar topBar;
    private View rootView;
    @ViewInject(id.pull_to_refresh)
    private QMUIPullRefreshLayout pullRefresh;
    @ViewInject(id.listview)
    private ListView listView;
    private OrderListAdapter adapter;
    /**
     * Shared with CompletedOrderCallback, which clears and refills it; the adapter receives this
     * same list object.
     */
    ArrayList<OrderDatum> orders = new ArrayList();

    public CompletedOrderFragment() {
    }

    private void initTopBar() {
        this.topBar.setTitle("已完成(0)");
        this.topBar.addLeftBackImageButton().setOnClickListener(new CompletedTopBarClickListener(this));
    }

    private void initListeners() {
        this.pullRefresh.setOnPullListener(new CompletedPullListener(this));
        // The first load runs here and passes pullRefresh to the request, so the views must
        // already be injected.
        this.requestOrders();
        this.listView.setOnItemClickListener(new CompletedItemClickListener(this));
    }

    final void requestOrders() {
        RequestParams params = new RequestParams("https://service.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirForPhone");
        params.addBodyParameter("phoneNumber", AppState.getToken());
        params.addBodyParameter("parameter", "2");
        RequestHelper.requestWithRefresh(params, new CompletedOrderCallback(this), this.getContext(), this.pullRefresh);
    }

    final void refreshList() {
        // The adapter is built on the first call and reused afterwards, receiving the list again
        // through setData.
        if (this.adapter == null) {
            this.adapter = new OrderListAdapter(this.getContext(), this.orders);
            this.listView.setAdapter(this.adapter);
        } else {
            this.adapter.setData(this.orders);
        }

    }

    @Override
    protected View onCreateView() {
        // A cached root view skips inflation and setup, so the first request and the listener
        // wiring happen only once per fragment instance.
        if (this.rootView == null) {
            this.rootView = LayoutInflater.from(this.getActivity()).inflate(layout.view_qmui_prl_topbar, null);
            x.view().inject(this, this.rootView);
            this.initTopBar();
            this.initListeners();
        }

        return this.rootView;
    }
}
