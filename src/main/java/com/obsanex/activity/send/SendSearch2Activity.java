/*
 * Search form for dispatch records; its mode is set once in onCreate from the user type.
 * setupStatusMode picks the title and a status code, hides the date range for the "not yet" modes,
 * and builds a date-only picker. Tapping the start or end row opens that shared picker on the
 * earlier choice or on today. The query button bundles the trimmed inputs, status code and title
 * into an intent for SendSearchItemActivity. A result code 3 from that screen is passed on, but
 * this screen stays open.
 */
package com.obsanex.activity.send;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.Calendar;
import java.util.Date;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

@ContentView(R.layout.activity_send_search)
public class SendSearch2Activity extends BaseActivity {
	@ViewInject(R.id.et_send_search_eirNo)
	EditText eirNoEdit;
	@ViewInject(R.id.et_send_search_shipName)
	private EditText shipNameEdit;
	@ViewInject(R.id.et_send_search_ship)
	private EditText voyageEdit;
	@ViewInject(R.id.tv_send_search_startTime)
	TextView startTimeText;
	@ViewInject(R.id.tv_send_search_endTime)
	TextView endTimeText;
	@ViewInject(R.id.ll_send_search_startTime)
	private View startTimeLayout;
	@ViewInject(R.id.ll_send_search_endTime)
	private View endTimeLayout;
	@ViewInject(R.id.tv_send_search_titile)
	private TextView titleText;

	/**
	 * Stays null when the user type is not 4 to 9, and search then sends null as "parameter".
	 */
	private String statusCode;// (出口)EE未提,EEH已提,EED完成;
							// (进口)IE未提,IEH已提,IED完成
	
	Date startDate;
	/**
	 * Here onClick reads startDate and endDate only to reopen the picker on an earlier choice when
	 * they are non-null. search takes the displayed text instead of these fields.
	 */
	Date endDate;
	/**
	 * Records which row opened the shared picker: true for start, false for end. It is set before
	 * the picker is shown.
	 */
	boolean pickingStart;
	/**
	 * One picker serves both rows. It is built in initTimePicker, so onClick relies on
	 * setupStatusMode having run in onCreate.
	 */
	private TimePickerView timePicker;


	@Event({R.id.ll_send_search_startTime,R.id.ll_send_search_endTime, R.id.btn_send_search })
	private void onClick(View v) {
		switch (v.getId()) {
		/** 执行“查询”按钮的动作 */
		case R.id.btn_send_search:
			search();
			break;
		/** 点击“开始时间”文本框后执行的动作 */
		case R.id.ll_send_search_startTime:
			pickingStart = true;
			timePicker.setTitleText("起始时间");
			// With no earlier choice, the picker opens on the current time, which is also its
			// upper bound.
			if (startDate != null) { // 保持之前选择的时间
				Calendar c = Calendar.getInstance();
				c.setTime(startDate);
				timePicker.setDate(c);
			} 
			else { // 选择当前时间
				timePicker.setDate(Calendar.getInstance());
			}
			timePicker.show();
			break;
		/** 点击“结束时间”文本框后执行的动作 */
		case R.id.ll_send_search_endTime:
			pickingStart = false;
			timePicker.setTitleText("终止时间");
			if (endDate != null) { // 保持之前选择的时间
				Calendar c = Calendar.getInstance();
				c.setTime(endDate);
				timePicker.setDate(c);
			} 
			else { // 选择当前时间
				timePicker.setDate(Calendar.getInstance());
			}
			timePicker.show();
			break;
		}
	}

	// 设置时间选择器
	private void initTimePicker() {
		// The current moment is the latest selectable date, so future days cannot be picked.
		Calendar selectDate = Calendar.getInstance();

		Calendar startDate = Calendar.getInstance();
		// This local shadows the field of the same name. Month 0 is January, so in year Y the
		// earliest selectable day is 1 January of Y-2.
		startDate.set(startDate.get(Calendar.YEAR) - 2, 0, 1);
		TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this,
				new Search2DateSelectListener(this));
		timePickerBuilder.setRangDate(startDate, selectDate);
		// In the picker's column order (year, month, day, hour, minute, second), only the three
		// date columns are shown.
		timePickerBuilder.setType(new boolean[] { true, true, true, false, false,
				false });
		timePickerBuilder.isDialog(true);
		timePicker = timePickerBuilder.build();

		Dialog mDialog = timePicker.getDialog();
		// The layout and window changes apply only when the picker runs as a dialog. They anchor
		// it at the bottom at full width with a slide animation.
		if (mDialog != null) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

			params.leftMargin = 0;
			params.rightMargin = 0;
			timePicker.getDialogContainerLayout().setLayoutParams(params);

			Window dialogWindow = mDialog.getWindow();
			if (dialogWindow != null) {
				dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
				dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
			}
		}
	}

	// 设置状态码，锁定日期
	private void setupStatusMode() {
		switch (AppState.getUserType()) {
		case 4: // 出口未提箱派单查询
			// When AppState.isSyncing() is true, each case switches to the 进场 title and uses F as
			// the second letter of the code, for example EFH instead of EEH.
			if (AppState.isSyncing()) {
				titleText.setText("出口未进场派单查询");
				statusCode = "EF";
			} else {
				titleText.setText("出口未提箱派单查询");
				statusCode = "EE";
			}

			// The "not yet" modes, 4 and 7, hide both date rows, so their date text is never
			// picked and is sent as it stands.
			endTimeLayout.setVisibility(View.GONE);
			startTimeLayout.setVisibility(View.GONE);
			break;
		case 5: // 出口已提箱派单查询
			if (AppState.isSyncing()) {
				titleText.setText("出口已进场派单查询");
				statusCode = "EFH";
			} else {
				titleText.setText("出口已提箱派单查询");
				statusCode = "EEH";
			}
			break;
		case 6: // 出口完成提箱派单查询
			if (AppState.isSyncing()) {
				titleText.setText("出口已完成进场派单查询");
				statusCode = "EFD";
			} else {
				titleText.setText("出口已完成提箱派单查询");
				statusCode = "EED";
			}
			break;
		case 7: // 进口未提箱派单查询
			if (AppState.isSyncing()) {
				titleText.setText("进口未进场派单查询");
				statusCode = "IF";
			} else {
				titleText.setText("进口未提箱派单查询");
				statusCode = "IE";
			}

			endTimeLayout.setVisibility(View.GONE);
			startTimeLayout.setVisibility(View.GONE);
			break;
		case 8: // 进口已提箱派单查询
			if (AppState.isSyncing()) {
				titleText.setText("进口已进场派单查询");
				statusCode = "IFH";
			} else {
				titleText.setText("进口已提箱派单查询");
				statusCode = "IEH";
			}
			break;
		case 9: // 进口完成提箱派单查询
			if (AppState.isSyncing()) {
				titleText.setText("进口已完成进场派单查询");
				statusCode = "IFD";
			} else {
				titleText.setText("进口已完成提箱派单查询");
				statusCode = "IED";
			}
			break;
		}
		
		// Runs for every user type, including types that match no case; those keep their title as
		// it was and leave statusCode null.
		findViewById(R.id.ll_send_search2).setVisibility(View.GONE);
		
		// Runs last, after the mode is set, though the picker itself does not depend on the mode.
		initTimePicker();
	}

	private void search() {
		String eirNo;
		String shipName;
		String voyage;
		String start;
		String end;
		Intent intent;

		eirNo = eirNoEdit.getText().toString().trim();
		shipName = shipNameEdit.getText().toString().trim();
		voyage = voyageEdit.getText().toString().trim();
		// The dates are read as displayed text, so the next screen receives them in display form.
		start = startTimeText.getText().toString().trim();
		end = endTimeText.getText().toString().trim();
		
		intent = new Intent();
		intent.setClass(x.app(), SendSearchItemActivity.class);
		intent.putExtra("term", eirNo);
		intent.putExtra("parameter", statusCode);
		intent.putExtra("vesselName", shipName);
		intent.putExtra("voyage", voyage);
		intent.putExtra("startDate", start);
		intent.putExtra("endDate", end);
		// The title goes out as a CharSequence, so the result screen can show the same heading.
		intent.putExtra("title", titleText.getText());
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result 3 is forwarded for any request code; unlike SendScheduleActivity, this screen
		// does not finish.
		if (resultCode == 3)
		{
			setResult(3);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupStatusMode();
		
		// Attached once in onCreate, after the mode is set; the watcher is given this activity.
		eirNoEdit.addTextChangedListener(new UpperCaseSearch2Watcher(this));
	}

}
