/*
 * Authorizes an actual box carrier for one EIR, which is identified by the "eirseqno" extra read
 * in onCreate. The user picks a company through SelectActivity (request code 4), and the result
 * sets cNo and the shown name. power then checks the company, the settlement choice and the remark
 * length before it opens a confirmation dialog. submitAuthorization posts eirseqno, cNo,
 * isFeeclient and remark to the server while a loading dialog is shown.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.CorplistData;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import widget.CustomDialog;

@ContentView(R.layout.activity_power)
public class SendPowerActivity extends BaseActivity {
	@ViewInject(R.id.et_power_remark)
	private EditText remarkEdit;
	@ViewInject(R.id.tv_power_human)
	private TextView humanText;
	@ViewInject(R.id.rb_power_yes)
	private RadioButton yesRadio;
	@ViewInject(R.id.rb_power_no)
	private RadioButton noRadio;
	
	
	private String eirSeqNo;// 保存该活动被激活时的EIR序列号
	
	/**
	 * "1" when the yes radio is checked and "0" for no. It is set only in power, so it stays unset
	 * until the first attempt that gets past the company check.
	 */
	private	String isFeeClient;
	
	/**
	 * Company number of the chosen carrier, filled from the SelectActivity result; power stops
	 * with an error while it is null or empty.
	 */
	private String cNo;
	
	
	
	@Event(R.id.btn_power_human)
	private void human(View v){
		Intent intent = new Intent(x.app(),SelectActivity.class);
		intent.putExtra("WHO", 4);
		startActivityForResult(intent, 4);
		overridePendingTransition(R.anim.activity_translate_in,
				R.anim.activity_translate_keep);
	}
	
	
	@Event(R.id.btn_power_power)
	private void power(View v) {
		String remarkText;
		
		if (TextUtils.isEmpty(cNo)) {
			showErrorTip("请选择实际运箱人");
			return;
		}
			
		if (this.yesRadio.isChecked()) {
			isFeeClient="1";
		} 
		else if (this.noRadio.isChecked()) {
			isFeeClient="0";
		} 
		else {
			showShortTip("是否同时授权结算人?");
			return;
		}
			
		remarkText = remarkEdit.getText().toString().trim();
		// The length is measured after trim, so 100 characters pass and 101 are rejected;
		// surrounding spaces do not count.
		if (!TextUtils.isEmpty(remarkText) && remarkText.length() > 100) {
			showErrorTip("字数请控制在100字以内");
			return;
		}
		
		new CustomDialog(this, "提示", "确定授权？",
						android.R.string.cancel, android.R.string.ok,
						new SendPowerConfirmListener(this));
	}

	/**
	 * Package-private. The remark is read again from the field at send time, not taken from the
	 * value checked in power.
	 */
	final void submitAuthorization() {
		loadingDialog.show();
		RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=SendAuthor4Phone");
		params.addBodyParameter("eirseqno", eirSeqNo);
		params.addBodyParameter("cNo", cNo);
		params.addBodyParameter("isFeeclient", isFeeClient);
		params.addBodyParameter("remark", remarkEdit.getText().toString().trim());
		RequestHelper.requestWithDialog(params,
				new SendPowerResponseHandler(this), this,
				loadingDialog);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result without data leaves cNo and the shown name unchanged.
		if (null == data) {
			return;
		}
		
		switch(requestCode){
			case 4:
				// If the "corpDatum" extra is missing, corpDatum is null and the next line throws.
				CorplistData corpDatum=(CorplistData)data.getSerializableExtra("corpDatum");
				cNo=corpDatum.getCNO();
				humanText.setText(corpDatum.getCORPSNAME());
				break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intentData = getIntent();
		eirSeqNo = intentData.getStringExtra("eirseqno");
	}

}
