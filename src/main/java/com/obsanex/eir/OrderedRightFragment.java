/*
 * Shows the user's orders on a pull-to-refresh list and submits the ones marked high priority.
 * loadOrders sends the stored token as phoneNumber, and OrderListResponseCallback fills orders and
 * priorityOrders before calling updateList. The confirm button opens a dialog only when
 * priorityOrders is non-empty. That dialog's confirm action calls submitPriority, whose reply goes
 * to SubmitResponseCallback.
 */
package com.obsanex.eir;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.obsanex.R;
import com.obsanex.adapter.PriorityAdapter;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.OrderDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import widget.CustomDialog;

public class OrderedRightFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    private View rootView;
    List<OrderDatum> orders = new ArrayList<>();
    /**
     * Subset of orders, refilled on each load, that submitPriority sends.
     */
    List<OrderDatum> priorityOrders = new ArrayList<>();
    @ViewInject(R.id.pull_to_refresh)
    private QMUIPullRefreshLayout pullRefreshLayout;
    @ViewInject(R.id.listview)
    private ListView listView;
    private PriorityAdapter adapter;

    final void loadOrders() {
        RequestParams p = new RequestParams("https://port-service.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetIEOptions");
        p.addBodyParameter("phoneNumber", AppState.getToken());
        RequestHelper.requestWithRefresh(p, new OrderListResponseCallback(this), getContext(), pullRefreshLayout);
    }

    @Event(value = R.id.btn_confirm)
    private void submitPre(View v) {
        // Guards submitPriority, which reads element 0 without checking.
        if (priorityOrders.isEmpty()) {
            showErrorTip("没有可提交的数据");
        } else {
            new CustomDialog(getContext(), new ConfirmSubmitListener(this));
        }
    }

    private void initListeners() {
        pullRefreshLayout.setOnPullListener(new PullRefreshListener(this));
        // The first load starts when the view is built, not only on a pull.
        loadOrders();
        listView.setOnItemClickListener(new PriorityItemClickListener(this));
    }

    private void initTopBar() {
        topBar.setTitle("码头优先提箱");
        topBar.addLeftBackImageButton().setOnClickListener(new FragmentBackClickListener(this));
    }

    final void submitPriority() {
        loadingDialog.show();
        RequestParams p = new RequestParams("https://port-service.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=SetIOHighPriority");
        p.addBodyParameter("phoneNumber", AppState.getToken());
        // The first order is always sent; the second is added only when the list holds exactly
        // two, so with one order only eirSeqno1 goes out.
        p.addBodyParameter("eirSeqno1", priorityOrders.get(0).getEEIRSEQNO());
        if (priorityOrders.size() == 2) {
            p.addBodyParameter("eirSeqno2", priorityOrders.get(1).getEEIRSEQNO());
        }
        RequestHelper.requestWithDialog(p, new SubmitResponseCallback(this), getContext(), loadingDialog);
    }

    final void updateList() {
        // The adapter is created once and later given the refreshed orders.
        if (adapter == null) {
            adapter = new PriorityAdapter(getContext(), orders);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(orders);
        }
    }

    @Override
    protected View onCreateView() {
        // rootView is kept, so injection, the top bar and the first load run only once per
        // fragment instance.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_priority, null);
            x.view().inject(this, rootView);
            initTopBar();
            initListeners();
        }
        return rootView;
    }
}
