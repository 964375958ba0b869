/*
 * Pull-to-refresh list of orders of one EIR type, taken from the string argument "A". Each refresh
 * posts AppState's token, a fixed "parameter" of "1" and that type. OrderListCallback then fills
 * orders and calls refreshAdapter. Row taps go to OrderItemClickListener.
 */
package com.obsanex.eir;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obsanex.R;
import com.obsanex.adapter.OrderedListAdapter;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.OrderDatum;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import refresh.PullListView;
import refresh.PullToRefreshLayout;

public class OrderListFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
	
	private OrderedListAdapter adapter;
	
	@ViewInject(R.id.ptrLayout)
	private PullToRefreshLayout refreshLayout;
	
	@ViewInject(R.id.ptrListView)
	private PullListView listView;

	private String eirType;

	ArrayList<OrderDatum> orders = new ArrayList<>();

	private void setupList() {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.autoRefresh();
		listView.setOnItemClickListener(new OrderItemClickListener(this));
	}

	/**
	 * Creates and attaches the adapter on first use. Later calls only pass orders again through
	 * setData.
	 */
	final void refreshAdapter() {
		if (adapter == null) {
			adapter = new OrderedListAdapter(getActivity(), orders);
			listView.setAdapter(adapter);
		} else {
			adapter.setData(orders);
		}
	}

	@Override
	protected View onCreateView() {
		// The view is rebuilt on every call, so injection, the listeners and the automatic refresh
		// all run again each time.
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.pulltorefreshlayout, null);
		x.view().inject(this, rootView);
		// A new list each time the page is shown again: it gets an adapter of its own.
		adapter = null;
		Bundle b = getArguments();
		eirType = b.getString("A");
		setupList();
		return rootView;
	}
	
	public void loadOrders() {
        String path = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirForPhoneDetail";
        RequestParams params = new RequestParams(path);
        params.addBodyParameter("phoneNumber", AppState.getToken());
        params.addBodyParameter("parameter", "1");
        params.addBodyParameter("eirType", eirType);
        RequestHelper.requestWithPullRefresh(params, new OrderListCallback(this), getContext(), refreshLayout);
    }

	@Override
	public void onRefresh(PullToRefreshLayout refreshLayout) {
		loadOrders();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout refreshLayout) {
		refreshLayout.finishLoadMore(true);
		// Stays quiet only when the list holds a nonzero multiple of 10, such as 20 orders. With
		// 13 orders or none, the no-more-data tip shows.
		if (!orders.isEmpty() && orders.size() % 10 == 0) {
			return;
		}
		showShortTip("没有更多数据");
	}

}
