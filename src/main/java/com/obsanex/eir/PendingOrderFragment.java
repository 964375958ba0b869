/*
 * Lists pending orders fetched with parameter "0" in a pull-to-refresh list. onCreateView builds
 * the view once, sets up the top bar, and wires the listeners, which also sends the first request.
 * PendingOrderCallback refills the shared orders list and calls refreshList, while pulls reach
 * requestOrders through PendingPullListener. When a detail screen opened from the list returns
 * result 1 for request 1, the list is reloaded.
 */
package com.obsanex.eir;

import android.content.Intent;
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

public class PendingOrderFragment extends BaseFragment {
    @ViewInject(id.topbar)
    QMUITopBar topBar;
    @ViewInject(id.pull_to_refresh)
    private QMUIPullRefreshLayout pullRefresh;
    @ViewInject(id.listview)
    private ListView listView;
    private View rootView;
    private OrderListAdapter adapter;
    /**
     * Shared with PendingOrderCallback and PendingItemClickListener, which reads it by list
     * position; the adapter receives this same list.
     */
    ArrayList<OrderDatum> orders = new ArrayList();

    public PendingOrderFragment() {
    }

    private void initListeners() {
        this.pullRefresh.setOnPullListener(new PendingPullListener(this));
        // The first load runs here and needs pullRefresh to be injected already.
        this.requestOrders();
        this.listView.setOnItemClickListener(new PendingItemClickListener(this));
    }

    private void initTopBar() {
        // The title has no count until the first successful response sets one.
        this.topBar.setTitle("未接单");
        this.topBar.addLeftBackImageButton().setOnClickListener(new PendingTopBarClickListener(this));
    }

    final void requestOrders() {
        RequestParams params = new RequestParams("https://service.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirForPhone");
        params.addBodyParameter("phoneNumber", AppState.getToken());
        params.addBodyParameter("parameter", "0");
        RequestHelper.requestWithRefresh(params, new PendingOrderCallback(this), this.getContext(), this.pullRefresh);
    }

    final void refreshList() {
        // The adapter is built once, then given the refreshed list through setData.
        if (this.adapter == null) {
            this.adapter = new OrderListAdapter(this.getContext(), this.orders);
            this.listView.setAdapter(this.adapter);
        } else {
            this.adapter.setData(this.orders);
        }

    }

    @Override
    protected View onCreateView() {
        // Setup runs only on the first call; later calls return the cached view.
        if (this.rootView == null) {
            this.rootView = LayoutInflater.from(this.getActivity()).inflate(layout.view_qmui_prl_topbar, null);
            x.view().inject(this, this.rootView);
            this.initTopBar();
            this.initListeners();
        }

        return this.rootView;
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the detail screen's result code 1 for request 1 triggers a reload; any other result
        // leaves the list as it is.
        if (requestCode == 1 && resultCode == 1) {
            this.requestOrders();
        }

    }
}
