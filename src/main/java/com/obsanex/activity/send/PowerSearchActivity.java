/*
 * Search form used by both authorization list screens. The isPowerCheck extra chooses between the
 * receive-auth and authorized-list endpoints and sets the title to match. Status is picked from a
 * single-choice dialog over statusOptions, and the three text fields each have a clear button and
 * a focus listener. Submitting posts only the fields that are filled in, and the reply goes to
 * PowerSearchResultCallback together with the chosen status label. statusAdapter and
 * statusDialogBuilder are made once in onCreate and reused for every status dialog.
 */
package com.obsanex.activity.send;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.util.StringUtils;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_power_search)
public class PowerSearchActivity extends BaseActivity {

	/**
	 * submitQuery matches these labels by text to status codes 0, 1, 2 and 3, in this order.
	 */
	String[] statusOptions = { "待接收", "已接收", "已拒绝", "已取消"};
	
	
	
	@ViewInject(R.id.tv_power_search_status)
	TextView statusView;
	@ViewInject(R.id.et_power_search_eir)
	private EditText eirNoInput;
	@ViewInject(R.id.et_power_search_billNo)
	private EditText billNoInput;
	@ViewInject(R.id.et_power_search_contNo)
	private EditText contNoInput;
	@ViewInject(R.id.tv_power_check_title)
	private TextView titleView;
	@ViewInject(R.id.ib_power_search_clear_eir)
	ImageButton clearEirButton;
	@ViewInject(R.id.ib_power_search_clear_blno)
	ImageButton clearBlnoButton;
	@ViewInject(R.id.ib_power_search_clear_contNo)
	ImageButton clearContNoButton;

	private ArrayAdapter<String> statusAdapter;
	private AlertDialog.Builder statusDialogBuilder;
	private boolean isPowerCheck;

	@Event(R.id.btn_power_search_back)
	private void onclick(View view) {
		finish();
		// 0 gives no enter animation for the screen below, while this screen slides out.
		overridePendingTransition(0, R.anim.activity_translate_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to false when the extra is absent, which makes the search use the
		// authorized-list endpoint.
		isPowerCheck = getIntent().getBooleanExtra("isPowerCheck", false);
		titleView.setText(isPowerCheck ? "接收授权查询" : "已授权查询");
		bindFocusListeners();
		statusAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, statusOptions);
		statusDialogBuilder = new AlertDialog.Builder(PowerSearchActivity.this);
	}

	@Event({ R.id.btn_power_search, R.id.tv_power_search_status,
			R.id.ib_power_search_clear, R.id.ib_power_search_clear_eir,
			R.id.ib_power_search_clear_blno,
			R.id.ib_power_search_clear_contNo })
	private void search(View view) {
		switch (view.getId()) {
		case R.id.ib_power_search_clear:
			// An empty status text makes submitQuery leave the status parameter out entirely.
			statusView.setText("");
			break;
		case R.id.ib_power_search_clear_eir:
			eirNoInput.setText("");
			break;
		case R.id.ib_power_search_clear_blno:
			billNoInput.setText("");
			break;
		case R.id.ib_power_search_clear_contNo:
			contNoInput.setText("");
			break;
		case R.id.btn_power_search:
			submitQuery();
			break;
		case R.id.tv_power_search_status:
			// -1 leaves no row pre-checked; because the builder is reused, the items are set again
			// on each tap before a new dialog is created.
			statusDialogBuilder.setSingleChoiceItems(statusAdapter, -1,
					new PowerSearchModeDialogListener(this));
			statusDialogBuilder.create().show();
			break;
		}
	}

	private void bindFocusListeners() {
		eirNoInput.setOnFocusChangeListener(new PowerSearchEirFocusListener(
				this));
		billNoInput.setOnFocusChangeListener(new PowerSearchBillNoFocusListener(
				this));
		contNoInput.setOnFocusChangeListener(new PowerSearchContNoFocusListener(
				this));
	}

	private void submitQuery() {

		String status = statusView.getText().toString();
		String eirNo = eirNoInput.getText().toString();
		String blno = billNoInput.getText().toString();
		String contNo = contNoInput.getText().toString();
		RequestParams params = new RequestParams(
				isPowerCheck ? "https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetReceiveAuthList"
						: "https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetAuthorHList");
		// Status text that matches none of the four labels is also sent without a status. Example:
		// 已拒绝 sends status 2.
		if (!TextUtils.isEmpty(status)) {
			if (StringUtils.isSameIgnoreCase("待接收", status)) {
				params.addBodyParameter("status", "0");
			} else if (StringUtils.isSameIgnoreCase("已接收", status)) {
				params.addBodyParameter("status", "1");
			} else if (StringUtils.isSameIgnoreCase("已拒绝", status)) {
				params.addBodyParameter("status", "2");
			} else if (StringUtils.isSameIgnoreCase("已取消", status)) {
				params.addBodyParameter("status", "3");
			}
		}
		// Empty fields are left out of the body rather than sent as empty strings.
		if (!TextUtils.isEmpty(eirNo)) {
			params.addBodyParameter("eirNo", eirNo);
		}
		if (!TextUtils.isEmpty(blno)) {
			params.addBodyParameter("blno", blno);
		}
		if (!TextUtils.isEmpty(contNo)) {
			params.addBodyParameter("contNo", contNo);
		}
		// The status label, possibly empty, is handed to the result handler along with the
		// request.
		RequestHelper.request(params, new PowerSearchResultCallback(this, status));	
	}
}
