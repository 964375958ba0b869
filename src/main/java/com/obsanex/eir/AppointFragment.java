/*
 * Lets the user book an entry appointment for one order: pick a date, pick a time slot, confirm,
 * then post the booking. The view is inflated and set up once. Setup reads the order from the
 * arguments, builds the date picker and requests the slot list. Clicks are routed through onClick.
 * The date and slot fields must both be set before confirmAppoint shows the confirmation dialog,
 * and submitAppoint reads them to build the request. A standalone integer sort helper sits
 * alongside.
 */
package com.obsanex.eir;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.base.BaseFragment;
import com.obsanex.application.RequestHelper;
import com.obsanex.model.OrderDatum;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.util.DateUtil;
import widget.CustomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class AppointFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.tv_order_appoint_date)
    TextView dateText;
    @ViewInject(R.id.tv_order_appoint_time)
    TextView timeText;
    @ViewInject(R.id.tv_order_appoint_week)
    TextView weekText;
    @ViewInject(R.id.btn_order_appoint)
    Button appointButton;

    private View rootView;


    private OrderDatum orderDatum;

    private TimePickerView datePicker;

    Date appointDate;
    /**
     * The slot label is split on '-' by submitAppoint; for example, "08:00-10:00" gives start time
     * "08:00:00" and end time "10:00:00" on the chosen date.
     */
    String appointTime;

    /**
     * Starts empty, and onClick refuses to open the slot picker while it stays empty.
     */
    List<String> timeSlots = new ArrayList<>();


    /**
     * Shows the loading dialog and posts the dispatch id with start and end date-times;
     * AppointResponseHandler handles the reply. appointTime must contain '-', otherwise sp[1]
     * throws.
     */
    void submitAppoint() {
        loadingDialog.show();
        String[] sp = appointTime.split("-");
        RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=Order");
        // Concatenating "" turns whatever getDISPATCHID returns into the string form the body
        // parameter needs.
        params.addBodyParameter("dispatchId", orderDatum.getDISPATCHID() + "");
        params.addBodyParameter("startTime", DateUtil.formatDate(appointDate) + " " + sp[0] + ":00");
        params.addBodyParameter("endTime", DateUtil.formatDate(appointDate) + " " + sp[1] + ":00");
        RequestHelper.requestWithDialog(params, new AppointResponseHandler(this), getContext(), loadingDialog);
    }

    private void initDatePicker() {
        Calendar end = Calendar.getInstance();
        // The selectable range ends on 31 December two years from now.
        end.set(end.get(Calendar.YEAR) + 2, Calendar.DECEMBER, 31);
        TimePickerBuilder builder = new TimePickerBuilder(getContext(), new AppointDateChangeListener(this));
        // The flags enable year, month and day columns only, so the picked Date carries no chosen
        // time of day.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTitleText("预约日期");
        // The range starts at the current moment, so earlier dates cannot be picked.
        builder.setRangDate(Calendar.getInstance(), end);
        datePicker = builder.build();
    }


    private void initTopBar() {
        topBar.setTitle("进场预约");
        topBar.addLeftBackImageButton().setOnClickListener(new AppointCloseClickListener(this));
        // orderDatum is set here, so initTopBar must run before loadTimeOptions, which reads the
        // order's EEIRNO.
        orderDatum = (OrderDatum) getArguments().getSerializable("datum");

    }


    @SuppressWarnings("unused")
    @Event({R.id.ll_order_appoint_date, R.id.ll_order_appoint_time,
            R.id.btn_order_appoint})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_appoint_date:
                datePicker.show();
                break;
            case R.id.ll_order_appoint_time:
                // Without this check the picker would open with no options.
                if (timeSlots.isEmpty()){
                    showShortTip("该码头没有可预约的时间段！");
                    return;
                }
                showTimePicker();
                break;
            case R.id.btn_order_appoint:
                confirmAppoint();
                break;
        }
    }

    /**
     * Requests the slots offered for this order's EEIRNO; AppointCallback receives the result.
     */
    private void loadTimeOptions() {
        RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetOrderTimeOptions");
        params.addBodyParameter("eirNo", orderDatum.getEEIRNO());
        RequestHelper.request(params, new AppointCallback(this));
    }


    private void showTimePicker() {
        // A new picker is built on every open, so it always shows the current contents of
        // timeSlots.
        OptionsPickerView<String> slotPicker = new OptionsPickerBuilder(getContext(), new AppointOptionSelectListener(this)).build();
        slotPicker.setTitleText("预约时间段");
        slotPicker.setPicker(timeSlots);
        slotPicker.show();
    }


    private void confirmAppoint() {
        // The date is checked before the slot, so only one tip shows at a time, for the first
        // missing choice.
        if (appointDate == null) {
            showShortTip("请选择预约日期！");
            return;
        }
        if (TextUtils.isEmpty(appointTime)) {
            showShortTip("请选择预约时间段！");
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("确认预约");
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.confirm, new AppointConfirmListener(this));
        builder.create().show();
    }

    @Override
    protected View onCreateView() {
        // rootView is cached, so a second onCreateView returns the same view without reinjecting,
        // rebuilding pickers or reloading slots.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_appoint, null);
            x.view().inject(this, rootView);
            initTopBar();
            initDatePicker();
            loadTimeOptions();

        }
        return rootView;
    }

    // 排序算法
    public int[] sort(int[] a, int s) {
        // Sorts a in place and returns the same array: s 1 is ascending, s 2 is descending, and
        // any other s leaves it unchanged. For example, [3,1,2] with s 1 swaps with index 2 to
        // give [2,1,3], then with index 1 to give [1,2,3].
        for (int i = 0; i < a.length; i++)
            for (int j = a.length - 1; j > i; j--) {
                if (s == 2)// 如果是2则为降序
                {
                    if (a[i] < a[j]) {
                        swap(a, i, j);
                    }
                } else if (s == 1)// 如果是1则为升序
                {
                    if (a[i] > a[j])
                        swap(a, i, j);
                }
            }
        return a;
    }

    // 交换
    private void swap(int[] a, int i, int j) {
        int t;
        t = a[i];
        a[i] = a[j];
        a[j] = t;
    }
}
