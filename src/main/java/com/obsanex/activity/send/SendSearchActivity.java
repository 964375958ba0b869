/*
 * Collects search criteria for dispatch orders and opens the result screen. The user picks a query
 * type and an import/export type from option dialogs and picks dates from one shared date-only
 * picker. Ship name, voyage and EIR number are typed in. search() checks that both types are set,
 * joins them into a code and records the matching user type and into-terminal flag in AppState. It
 * then passes the code and the text fields as extras to SendSearchItemActivity, and a result code
 * of 3 from that screen is passed on to this screen's caller.
 */
package com.obsanex.activity.send;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 查询条件页
 */
@ContentView(R.layout.activity_send_search)
public class SendSearchActivity extends BaseActivity {


    @ViewInject(R.id.et_send_search_shipName)
    private EditText shipNameEdit;

    @ViewInject(R.id.et_send_search_ship)
    private EditText shipEdit;

    @ViewInject(R.id.tv_send_search_startTime)
    TextView startTimeView;

    @ViewInject(R.id.tv_send_search_endTime)
    TextView endTimeView;
    private TimePickerView timePicker;
    /**
     * True while the shared time picker is editing the start date and false for the end date. It
     * is set on each open because one picker serves both fields.
     */
    boolean selectingBegin;

    /**
     * Codes read by search(). Both must be non-empty before a search goes ahead, and their
     * concatenation picks the branch there.
     */
    String ieType, queryType;
    /**
     * Last chosen dates, used only to preset the picker. While one is null, the picker opens on
     * today instead.
     */
    Date beginDate, endDate;

    @ViewInject(R.id.et_send_search_eirNo)
    EditText eirNoEdit;
    @ViewInject(R.id.tv_send_search_type)
    TextView searchTypeText;
    @ViewInject(R.id.tv_send_search_ieType)
    TextView ieTypeText;
    /**
     * Option labels shown by showTypeDialog. They are filled once in initData, so running initData
     * a second time would duplicate every entry.
     */
    ArrayList<String> searchTypes = new ArrayList<>();
    ArrayList<String> ieTypes = new ArrayList<>();

    @Event(value = {R.id.btn_send_search, R.id.ll_send_search_type, R.id.ll_send_search_ieType, R.id.ll_send_search_startTime, R.id.ll_send_search_endTime})
    private void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.btn_send_search: //查询
                search();
                break;
            case R.id.ll_send_search_type: //查询类型
                showTypeDialog(false);
                break;
            case R.id.ll_send_search_ieType://进出类型
                showTypeDialog(true);
                break;
            case R.id.ll_send_search_startTime://起始时间
                // The flag and the title are reset before each show because the same picker
                // instance also serves the end-time field.
                selectingBegin = true;
                timePicker.setTitleText("起始时间");
                if (beginDate != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(beginDate);
                    timePicker.setDate(c);
                } else {
                    timePicker.setDate(Calendar.getInstance());//同步为选择器控件时间
                }
                timePicker.show();
                break;
            case R.id.ll_send_search_endTime://截至时间
                selectingBegin = false;
                timePicker.setTitleText("终止时间");
                if (endDate != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(endDate);
                    timePicker.setDate(c);
                } else {
                    timePicker.setDate(Calendar.getInstance());//同步为选择器控件时间
                }
                timePicker.show();
                break;
        }
    }

    //加载年月日
    private void initTimePicker() {

        //年月日
        Calendar startDate = Calendar.getInstance();
        //起始年=当前年-2
        startDate.set(startDate.get(Calendar.YEAR) - 2, 0, 1);
        // The range runs from January 1 (month index 0) of the year two before the current one up
        // to now, so future dates cannot be chosen. The type array turns on only the year, month
        // and day columns.
        TimePickerBuilder b = new TimePickerBuilder(this, new SearchDateSelectListener(this));
        b.setRangDate(startDate, Calendar.getInstance());
        b.setType(new boolean[]{true, true, true, false, false, false});
        b.isDialog(true);
        timePicker = b.build();
        // getDialog may return null, so the layout and window changes are guarded. The container
        // is stretched to full width with zero side margins and anchored to the bottom.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改原有动画
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
            }
        }
    }

    //初始化查询下拉框内容
    private void initData() {
        //查询选择类型
        searchTypes.add("未提箱派单");//0
        searchTypes.add("未进场派单");//1
        searchTypes.add("已提箱派单");//2
        searchTypes.add("已进场派单");//3
        searchTypes.add("已完成提箱派单");//4
        searchTypes.add("已完成进场派单");//5

        //进出类型
        ieTypes.add("进口");
        ieTypes.add("出口");

        eirNoEdit.addTextChangedListener(new UpperCaseSearchWatcher(this));
    }

    //查询
    private void search() {
        // Each check returns early with a short tip. Until both types are chosen, nothing is
        // written to AppState and no screen opens.
        if (TextUtils.isEmpty(queryType)) {
            showShortTip("未选择查询类型");
            return;
        }
        if (TextUtils.isEmpty(ieType)) {
            showShortTip("未选择进出类型");
            return;
        }

        String eirNo = eirNoEdit.getText().toString().trim();
        // ieType and queryType are joined into one code, e.g. "I" + "FH" gives "IFH": send type
        // 8, into terminal. Import codes map to send types 7/8/9 and export codes to 4/5/6. F
        // codes set into-terminal true, E codes false.
        String option = ieType + queryType;
        // If option matches none of the twelve codes, title stays empty and AppState keeps its
        // previous user type and flag, but the result screen still opens.
        String title = "";
        // The user type stored here is read back by SendSearchItemActivity. On item click, 7 and 4
        // open SendDetailActivity, while 8 and 5 select the SendedAdapter list. The setSyncing
        // flag decides whether items are labelled 进场 or 提箱 there.
        if (StringUtils.equals("IE", option)) {
            title = "进口未提箱派单";
            AppState.setUserType(7);
            AppState.setSyncing(false);
        } else if (StringUtils.equals("EE", option)) {
            title = "出口未提箱派单";
            AppState.setUserType(4);
            AppState.setSyncing(false);
        } else if (StringUtils.equals("IF", option)) {
            title = "进口未进场派单";
            AppState.setUserType(7);
            AppState.setSyncing(true);
        } else if (StringUtils.equals("EF", option)) {
            title = "出口未进场派单";
            AppState.setUserType(4);
            AppState.setSyncing(true);
        } else if (StringUtils.equals("IEH", option)) {
            title = "进口已提箱派单";
            AppState.setUserType(8);
            AppState.setSyncing(false);
        } else if (StringUtils.equals("EEH", option)) {
            title = "出口已提箱派单";
            AppState.setUserType(5);
            AppState.setSyncing(false);
        } else if (StringUtils.equals("IFH", option)) {
            title = "进口已进场派单";
            AppState.setUserType(8);
            AppState.setSyncing(true);
        } else if (StringUtils.equals("EFH", option)) {
            title = "出口已进场派单";
            AppState.setUserType(5);
            AppState.setSyncing(true);
        } else if (StringUtils.equals("IED", option)) {
            title = "进口已完成提箱派单";
            AppState.setUserType(9);
            AppState.setSyncing(false);
        } else if (StringUtils.equals("EED", option)) {
            title = "出口已完成提箱派单";
            AppState.setUserType(6);
            AppState.setSyncing(false);
        } else if (StringUtils.equals("IFD", option)) {
            title = "进口已完成进场派单";
            AppState.setUserType(9);
            AppState.setSyncing(true);
        } else if (StringUtils.equals("EFD", option)) {
            title = "出口已完成进场派单";
            AppState.setUserType(6);
            AppState.setSyncing(true);
        }

        // The date extras come from the labels' text, not from beginDate or endDate. All fields
        // are sent trimmed but unchecked, so empty strings pass through as they are.
        String ship = shipNameEdit.getText().toString().trim();
        String ship_number = shipEdit.getText().toString().trim();
        String startTime = startTimeView.getText().toString().trim();
        String endTime = endTimeView.getText().toString().trim();

        Intent intent = new Intent();
        intent.setClass(x.app(), SendSearchItemActivity.class);
        intent.putExtra("term", eirNo);
        intent.putExtra("parameter", option);
        intent.putExtra("vesselName", ship);
        intent.putExtra("voyage", ship_number);
        intent.putExtra("startDate", startTime);
        intent.putExtra("endDate", endTime);
        intent.putExtra("title", title);

        // onActivityResult never checks request code 1; only the result code matters there.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 3 from the results screen becomes this screen's result, so the signal reaches
        // whatever opened the search.
        if (resultCode == 3) {
            setResult(3);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both set-up steps run in onCreate, before any click can reach onClick, which uses
        // timePicker and the option lists.
        initData();
        initTimePicker();
    }

    /**
     * 显示选框
     */
    private void showTypeDialog(boolean isIESelect) {
        // A new picker is built on every call, and the listener receives the same isIESelect flag.
        // The title and list switch on that flag, and a touch outside the picker does not dismiss
        // it.
        OptionsPickerBuilder b = new OptionsPickerBuilder(this, new SearchOptionSelectListener(this, isIESelect));
        b.setTitleText(isIESelect ? "进出类型" : "查询类型");
        b.setContentTextSize(20);
        b.setDividerColor(Color.LTGRAY);
        b.isDialog(true);
        b.setOutSideCancelable(false);
        OptionsPickerView<String> picker = b.build();
        picker.setPicker(isIESelect ? ieTypes : searchTypes);
        picker.show();
    }
}
