/*
 * Paged list of shipment rows for the logged-in company, fetched ten at a time from a server
 * handler and shown in a pull-to-refresh list. Pulling down runs reload, whose RefreshCallback
 * replaces the rows. Pulling up runs loadMore, whose LoadMoreCallback appends rows and advances
 * pageIndex. The row list, operType and pageIndex are shared with those callbacks. Both the
 * adapter type and the screen a tap opens depend on the user type.
 */
package com.obsanex.sendlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.obsanex.R;
import com.obsanex.adapter.OrderAdapter;
import com.obsanex.adapter.SendedAdapter;
import com.obsanex.activity.send.SendDetailActivity;
import com.obsanex.activity.send.SendScheduleActivity;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.SendDatum;

import app.util.ToastUtil;

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import refresh.PullListView;
import refresh.PullToRefreshLayout;

/**
 * 发运明细Fragment
 */
public class SendListFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    @ViewInject(R.id.ptrLayout)
    private PullToRefreshLayout refreshLayout;

    @ViewInject(R.id.ptrListView)
    private PullListView listView;

    private OrderAdapter listAdapter;
    private SendedAdapter detailAdapter;

    // 请求参数 parameter
    private String parameter;
    // 写入每条数据的TCOPERTYPE
    String operType;
    // 已加载页数
    int pageIndex;

    /**
     * Shared with the callbacks, which clear it or append to it. The adapters are built over this
     * same list.
     */
    ArrayList<SendDatum> sendData = new ArrayList<>();

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pulltorefreshlayout, null);

        x.view().inject(this, view);

        // Without a bundle, parameter and operType stay null and are sent or stamped as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            parameter = bundle.getString("A");
            operType = bundle.getString("B");
        }

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();

        return view;
    }

    public void reload() {
        String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirInfosDetail";
        RequestParams params = new RequestParams(url);

        // getLoginData is read without a null check, so reload must only run while a user is
        // logged in.
        params.addBodyParameter("corpCno", AppState.getLoginData().getCORPCNO());
        params.addBodyParameter("parameter", parameter);
        // Always the first ten rows, 1 to 10; RefreshCallback then resets pageIndex to 1.
        params.addBodyParameter("startIndex", "1");
        params.addBodyParameter("endIndex", "10");
        LogUtil.d(params.getUri());

        RequestHelper.requestWithPullRefresh(params, new RefreshCallback(this), getActivity(), refreshLayout);
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    public void refreshAdapter() {
        // User types 8 and 5 get SendedAdapter, and every other type gets OrderAdapter. Each
        // adapter is created on first use and after that is only given the list again.
        if (AppState.getUserType() == 8 || AppState.getUserType() == 5) {
            if (detailAdapter == null) {
                detailAdapter = new SendedAdapter(getActivity(), sendData);
                listView.setAdapter(detailAdapter);
            } else {
                detailAdapter.setData(sendData);
            }
        } else {
            if (listAdapter == null) {
                listAdapter = new OrderAdapter(getActivity(), sendData);
                listView.setAdapter(listAdapter);
            } else {
                listAdapter.setData(sendData);
            }
        }
    }

    /**
     * Factory that stores the request parameter under key A and the operType stamped on each row
     * under key B; onCreateView reads both back.
     */
    public static final SendListFragment newInstance(String type, String operType) {
        SendListFragment f = new SendListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("A", type);
        bundle.putString("B", operType);
        f.setArguments(bundle);
        return f;
    }

    @Event(type = AdapterView.OnItemClickListener.class, value = R.id.ptrListView)
    private void onImageItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Taps are ignored while the list is empty, so get(position) is never called on an empty
        // list.
        if (sendData.size() == 0) {
            return;
        }

        Intent intent = new Intent();
        // User types 7 and 4 open SendDetailActivity and all others open SendScheduleActivity. The
        // tapped row goes in the datum extra, with request code 1.
        if (AppState.getUserType() == 7 || AppState.getUserType() == 4) {
            intent.setClass(x.app(), SendDetailActivity.class);
        } else {
            intent.setClass(x.app(), SendScheduleActivity.class);
        }
        intent.putExtra("datum", sendData.get(position));
        startActivityForResult(intent, 1);
    }

    private void loadMore() {
        String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirInfosDetail";
        RequestParams params = new RequestParams(url);

        params.addBodyParameter("corpCno", AppState.getLoginData().getCORPCNO());
        params.addBodyParameter("parameter", parameter);
        // The range follows the pages already loaded. With pageIndex 1 it asks for rows 11 to 20;
        // with pageIndex 2 it asks for rows 21 to 30.
        params.addBodyParameter("startIndex", "" + (pageIndex * 10 + 1));
        params.addBodyParameter("endIndex", "" + (pageIndex * 10 + 10));

        RequestHelper.requestWithPullRefresh(params, new LoadMoreCallback(this), getActivity(), refreshLayout);
    }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        reload();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        // A row count that is not a multiple of ten means the last page came back short, so no
        // request is made. An empty list (0 rows) still passes this check and requests a page.
        if (sendData.size() % 10 != 0) {
            view.finishLoadMore(true);
            ToastUtil.showShort("没有更多数据了！");
        } else {
            loadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 3 from the opened detail or schedule screen reloads the first page; other
        // codes change nothing.
        if (resultCode == 3) {
            reload();
        }
    }
}
