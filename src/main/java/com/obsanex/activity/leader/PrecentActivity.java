/*
 * Statistics screen for a corp name and an in/out date range. search() posts these, along with the
 * launching intent's "parameter" extra, to the statistics endpoint and hands the reply to
 * PrecentLoadCallback, while refreshList() shows the items list through a PrecentAdapter. onCreate
 * sets the default range through initDates, and both date pickers are capped at the current out
 * date. The corp name comes back from SelectActivity through onActivityResult under request code
 * 4.
 */
package com.obsanex.activity.leader;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.activity.send.SelectActivity;
import com.obsanex.adapter.PrecentAdapter;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.CorplistData;
import com.obsanex.model.Precent;

import app.util.DateUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_precent)
public class PrecentActivity extends BaseActivity{
    @ViewInject(R.id.tv_precent_title) private TextView titleText;
    @ViewInject(R.id.tv_precent_corp) TextView corpText;
    @ViewInject(R.id.tv_precent_inDate) TextView inDateText;
    @ViewInject(R.id.tv_precent_outDate) TextView outDateText;
    @ViewInject(R.id.listview_precent) private ListView listView;

    @ViewInject(R.id.tv_precent_wp) TextView wpText;
    @ViewInject(R.id.tv_precent_yp) TextView ypText;
    @ViewInject(R.id.tv_precent_sum) TextView sumText;
    @ViewInject(R.id.tv_precent_precent) TextView percentText;

    @ViewInject(R.id.ll_precent_sum) View sumLayout;
    @ViewInject(R.id.ll_precent_sum_line) View sumLineView;

    /**
     * Backing values for the two date pickers, set in initDates. Each is its picker's initial
     * date, and outDateCalendar is also the upper bound of both pickers.
     */
    private Calendar inDateCalendar, outDateCalendar;
    /**
     * Created on the first refreshList call and reused afterwards.
     */
    private PrecentAdapter adapter;


    @Event(value = { R.id.btn_precent_search,
                     R.id.ib_precent_clean,
                     R.id.ll_precent_inDate,
                     R.id.ll_precent_outDate,
                     R.id.tv_precent_corp })
    private void onclick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_precent_search:
                search();
                break;

            case R.id.ib_precent_clean:
                // Clears the corp filter, so a following search sends an empty corpName.
                corpText.setText("");
                break;

            case R.id.ll_precent_inDate:
                showDatePicker(true);
                break;

            case R.id.ll_precent_outDate:
                showDatePicker(false);
                break;

            case R.id.tv_precent_corp:
                intent = new Intent(org.xutils.x.app(), SelectActivity.class);
                // WHO=4 and request code 4 pair with the case 4 branch of onActivityResult, which
                // reads the chosen corp.
                intent.putExtra("WHO", 4);
                startActivityForResult(intent, 4);
                overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_keep);
                break;
        }
    }

    private void initDates() {
        outDateCalendar = Calendar.getInstance();
        // The default end date is yesterday: run on the 10th, it gives the 9th.
        outDateCalendar.add(Calendar.DATE, -1);

        inDateCalendar = Calendar.getInstance();
        // The default start date is seven days back, since adding -1 to WEEK_OF_MONTH shifts by
        // one week: run on the 10th, it gives the 3rd.
        inDateCalendar.add(Calendar.WEEK_OF_MONTH, -1);

        inDateText.setText(DateUtil.formatDate(inDateCalendar.getTime()));
        outDateText.setText(DateUtil.formatDate(outDateCalendar.getTime()));
    }

    /**
     * Package-visible list that refreshList hands to the adapter; the same instance is kept for
     * the activity's lifetime.
     */
    ArrayList<Precent> items = new ArrayList<>();
    private void search() {
        loadingDialog.show();
        String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=GetStatisticsData";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("parameter", getIntent().getStringExtra("parameter"));
        params.addBodyParameter("corpName", corpText.getText().toString());
        // Dates are sent as the text shown in the date fields, so the server receives whatever
        // format DateUtil.formatDate produced.
        params.addBodyParameter("mtStartDate", inDateText.getText().toString());
        params.addBodyParameter("mtEndDate", outDateText.getText().toString());
        HttpManager manager = org.xutils.x.http();
        // Encryption runs after every body parameter is added and before the post, so all four
        // parameters pass through it.
        RequestHelper.encryptParams(params);
        manager.post(params,new PrecentLoadCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, for example when the picker is left without a choice, the corp text
        // stays as it was.
        if (data == null)
            return;

        CorplistData corpDatum;

        switch (requestCode) {
            case 4:
               // corpDatum is read without a null check, so SelectActivity must include it
               // whenever it returns data for request code 4.
               corpDatum = (CorplistData) data.getSerializableExtra("corpDatum");
                corpText.setText(corpDatum.getCORPSNAME());
                break;
        }
    }

    /**
     * The first call creates the adapter and binds it to the list; later calls pass the same items
     * list to setData.
     */
    final void refreshList() {
        if (adapter == null) {
            adapter = new PrecentAdapter(this, items);
            listView.setAdapter(adapter);
        } else
            adapter.setData(items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText(getIntent().getStringExtra("title"));

        initDates();
    }

    private void showDatePicker(final boolean isStart) {
        TimePickerView pvTime;
        Calendar startDate = Calendar.getInstance();
        // Earliest selectable date. Calendar months are zero-based, so month 1 here is the second
        // month of the year.
        startDate.set(2017, 1, 1);
        // Only the year, month and day columns are shown; hour, minute and second are switched
        // off.
        boolean[] type = new boolean[] {true, true, true, false, false, false};
        String[] labels = new String[] {"年", "月", "日", "时", "分", "秒"};
        int textSize = 18;
        int titleSize = 20;
        String title = isStart ? "进闸时间" : "出闸时间";
        TimePickerBuilder builder = new TimePickerBuilder(this, new PrecentDatePickListener(this, isStart));
        builder.isDialog(true);
        builder.setType(type);
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentTextSize(textSize);
        builder.setTitleSize(titleSize);
        builder.setTitleText(title);
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLUE);
        builder.setCancelColor(Color.BLUE);
        builder.setTitleBgColor(0xff666666);
        builder.setBgColor(0xff333333);
        // The picker opens on the current start or end calendar, chosen by isStart.
        builder.setDate(isStart ? inDateCalendar : outDateCalendar);
        // Both pickers share outDateCalendar as their upper bound, so neither date can be moved
        // past the current end date.
        builder.setRangDate(startDate, outDateCalendar);
        builder.setLabel(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        builder.isDialog(true);
        pvTime = builder.build();
        Dialog mDialog = pvTime.getDialog();
        // A dialog exists because isDialog(true) was set. Its container is then stretched to full
        // width and pinned to the bottom of the screen.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }
}
