/*
 * Searches orders fetched with parameter "2" within a chosen date range and lists them.
 * onCreateView injects the views once, wires the top bar and list, and sets the default range from
 * one month ago to today. The two date buttons open one shared picker after setting pickingStart,
 * which DatePickCallback reads to decide which date the choice replaces. The search button sends
 * both dates, with the end moved one day later, and SearchCallback refills the shared orders list
 * before refreshList shows it.
 */
package com.obsanex.eir;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.obsanex.R.id;
import com.obsanex.R.layout;
import com.obsanex.adapter.OrderSearchAdapter;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.common.DatePickerHelper;
import com.obsanex.model.OrderDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.view.TimePickerView;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;
import app.util.DateUtil;

public class SearchStatsFragment extends BaseFragment {
    @ViewInject(id.topbar)
    private QMUITopBar topBar;
    private View rootView;
    private OrderSearchAdapter adapter;
    @ViewInject(id.listView_search)
    private ListView listView;
    @ViewInject(id.btn_search_time1)
    Button startDateButton;
    @ViewInject(id.btn_search_time2)
    Button endDateButton;
    Date startDate;
    Date endDate;
    /**
     * True while the picker edits the start date and false for the end date; it is set before each
     * show so DatePickCallback updates the right field.
     */
    boolean pickingStart;
    private TimePickerView timePicker;
    /**
     * Shared with SearchCallback and SearchItemClickListener; the adapter receives this same list.
     */
    ArrayList<OrderDatum> orders = new ArrayList();

    public SearchStatsFragment() {
    }

    @Event({id.btn_search_search, id.btn_search_time1, id.btn_search_time2})
    private void onClick(View view) {
        Calendar calendar;
        // Views are told apart by id: the search button starts a request, while each date button
        // opens the shared picker on its own current date.
        switch (view.getId()) {
            case id.btn_search_search:
                this.searchOrders();
                return;
            case id.btn_search_time1:
                calendar = Calendar.getInstance();
                // Needs startDate from initTimePicker, so the picker opens on the current start
                // date.
                calendar.setTime(this.startDate);
                this.pickingStart = true;
                this.timePicker.setTitleText("开始日期");
                this.timePicker.setDate(calendar);
                this.timePicker.show();
                return;
            case id.btn_search_time2:
                calendar = Calendar.getInstance();
                calendar.setTime(this.endDate);
                this.pickingStart = false;
                this.timePicker.setTitleText("结束时间");
                this.timePicker.setDate(calendar);
                this.timePicker.show();
            default:
        }
    }

    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.set(year - 2, Calendar.JANUARY, 1);
        // One picker serves both date buttons, and its choice goes to DatePickCallback.
        this.timePicker = (new DatePickerHelper(this.getContext())).pickPartialDate("时间", 2, 0, new DatePickCallback(this));
        // A fresh calendar at the current time gives today as the default end date.
        calendar = Calendar.getInstance();
        this.endDate = calendar.getTime();
        this.endDateButton.setText(DateUtil.formatDate(this.endDate));
        // Default range: the last month up to today
        calendar.add(Calendar.MONTH, -1);
        // Going back with Calendar.MONTH clamps the day, so day 31 becomes the last day
        // of a shorter previous month.
        this.startDate = calendar.getTime();
        this.startDateButton.setText(DateUtil.formatDate(this.startDate));
        calendar.add(Calendar.MONTH, 1);
    }

    private void initTopBarAndList() {
        this.topBar.setTitle("查询统计");
        this.topBar.addLeftBackImageButton().setOnClickListener(new SearchTopBarClickListener(this));
        this.listView.setOnItemClickListener(new SearchItemClickListener(this));
    }

    private void searchOrders() {
        // The loading dialog is shown before the request and is passed along with it to
        // requestWithDialog.
        this.loadingDialog.show();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        start.setTime(this.startDate);
        end.setTime(this.endDate);
        // The end bound is sent as the day after the picked date; a
        // picked 10th is sent as the 11th.
        end.add(Calendar.DATE, 1);
        RequestParams params = new RequestParams("https://service.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirForPhone");
        params.addBodyParameter("phoneNumber", AppState.getToken());
        params.addBodyParameter("parameter", "2");
        // Both bounds are sent as text from DateUtil.formatDate, the same formatting the date
        // buttons show.
        params.addBodyParameter("startDate", DateUtil.formatDate(start.getTime()));
        params.addBodyParameter("endDate", DateUtil.formatDate(end.getTime()));
        RequestHelper.requestWithDialog(params, new SearchCallback(this), this.getContext(), this.loadingDialog);
    }

    final void refreshList() {
        // The adapter is built on the first search, then reused through setData.
        if (this.adapter == null) {
            this.adapter = new OrderSearchAdapter(this.getContext(), this.orders);
            this.listView.setAdapter(this.adapter);
        } else {
            this.adapter.setData(this.orders);
        }

    }

    @Override
    protected View onCreateView() {
        if (this.rootView == null) {
            this.rootView = LayoutInflater.from(this.getActivity()).inflate(layout.fragment_order_search, null);
            x.view().inject(this, this.rootView);
            this.initTopBarAndList();
            // Runs after injection because it writes to both date buttons, and before any tap,
            // because the date buttons rely on the start and end dates it sets.
            this.initTimePicker();
        }

        return this.rootView;
    }
}
