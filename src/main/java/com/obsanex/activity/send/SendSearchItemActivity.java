/*
 * Shows the results of a dispatch-order search in a pull-to-refresh list. The search criteria
 * arrive as intent extras from SendSearchActivity and are posted to one of two endpoints, chosen
 * by the login's job type. refreshAdapter relabels the items and binds them to one of two
 * adapters, chosen by the user type stored in AppState. Tapping an item opens a detail or schedule
 * screen, and a result code of 3 from that screen reloads the list and is passed back to the
 * caller.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.adapter.OrderAdapter;
import com.obsanex.adapter.SendedAdapter;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.SendDatum;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util.ToastUtil;
import refresh.PullListView;
import refresh.PullToRefreshLayout;

/**
 * 搜索结果
 */
@ContentView(R.layout.activity_send_search_item)
public class SendSearchItemActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {


    @ViewInject(R.id.tv_send_search_item_title)
    private TextView titleView;

    @ViewInject(R.id.ptrLayout)
    private PullToRefreshLayout refreshLayout;

    @ViewInject(R.id.ptrListView)
    private PullListView listView;


    /**
     * The one list handed to both adapters; refreshAdapter changes its items in place before
     * binding.
     */
    ArrayList<SendDatum> items = new ArrayList<>();

    @Event(value = {R.id.ptrListView}, type = AdapterView.OnItemClickListener.class)
    private void onItemClick(AdapterView<?> parent, View view,
        int position, long id)
    {
        // Taps on an empty list are ignored. User types 7 and 4, the not-yet-picked and
        // not-yet-entered searches, open the detail screen, and every other type opens the
        // schedule screen.
        if (items.size() == 0) return;
        Intent intent = new Intent();
        if (AppState.getUserType() == 7 || AppState.getUserType() == 4) {
            intent.setClass(x.app(), SendDetailActivity.class);
        } else {
            intent.setClass(x.app(), SendScheduleActivity.class);
        }
        intent.putExtra("datum", items.get(position));
        startActivityForResult(intent, 1);
    }


    //加载数据
    private void loadData() {
        RequestParams params = null;
        // Job type 4 uses the AjaxAppFuncManage endpoint and sends no corpCno or date range. Every
        // other job type adds those three fields.
        if (AppState.getLoginData().getJOBTYPE() == 4) {
            params = new RequestParams("https://api.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=SearchEirInfosDetail");
        } else {
            params = new RequestParams("https://api.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=SearchEirInfosDetail");
            params.addBodyParameter("corpCno", AppState.getLoginData().getCORPCNO());
            params.addBodyParameter("startDate", getIntent().getStringExtra("startDate"));
            params.addBodyParameter("endDate", getIntent().getStringExtra("endDate"));
        }

        // These four extras come straight from SendSearchActivity; parameter is the joined type
        // code, such as IFH.
        params.addBodyParameter("term", getIntent().getStringExtra("term"));
        params.addBodyParameter("parameter", getIntent().getStringExtra("parameter"));
        params.addBodyParameter("vesselName", getIntent().getStringExtra("vesselName"));
        params.addBodyParameter("voyage", getIntent().getStringExtra("voyage"));
        RequestHelper.requestWithPullRefresh(params, new SendSearchItemCallback(this), this, refreshLayout);
    }

    //更新搜索结果
    final void refreshAdapter() {
        //按进场/提箱设置作业类型
        if (AppState.getUserType() != 14) {
            // User type 14 keeps each item's operation type unchanged. For any other type, every
            // item is overwritten with 进场 when the stored flag is true and with 提箱 otherwise.
            boolean isIntoTerminal = AppState.isSyncing();
            if (isIntoTerminal) {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setTCOPERTYPE("进场");
                }
            } else {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setTCOPERTYPE("提箱");
                }
            }
        }

        //已提箱/已进场派单数据
        if (AppState.getUserType() == 8 || AppState.getUserType() == 5) {
            // Each adapter is created and bound once, then reused through setData. User types 8
            // and 5 (already picked or already entered) use SendedAdapter.
            if (detailAdapter == null) {
                detailAdapter = new SendedAdapter(this, items);
                listView.setAdapter(detailAdapter);
            } else {
                detailAdapter.setData(items);
            }
        } else {
            if (listAdapter == null) {
                listAdapter = new OrderAdapter(this, items);
                listView.setAdapter(listAdapter);
            } else {
                listAdapter.setData(items);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 3 reloads the list and is set as this screen's result, so SendSearchActivity
        // forwards it in turn.
        if (resultCode == 3) {
            loadData();//重新加载
            setResult(3);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private OrderAdapter listAdapter;
    private SendedAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getIntent().getStringExtra("title"));
        refreshLayout.setOnRefreshListener(this);
        // The refresh listener is registered before autoRefresh so that the first load reaches
        // onRefresh and loadData.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // No further page is ever requested. A count that is not a multiple of 10 is taken as the
        // last page: 23 items leave a remainder of 3 and show the toast, while 20 or 0 items do
        // not.
        if (items.size() % 10 != 0) {
            pullToRefreshLayout.finishLoadMore(true);
            ToastUtil.showShort("没有更多数据了！");
        } else {
            pullToRefreshLayout.finishLoadMore(true);
        }
    }
}
