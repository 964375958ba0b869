/*
 * Detail screen for one SendDatum passed as the "datum" extra. onCreate fills the text fields from
 * it, then posts its EIR number to the status-list endpoint and hands the reply to
 * PublicBoxSchedualCallback. The QR button opens an image dialog built from the same EIR number.
 * sendDatum is set at the start of onCreate, before showDetails and loadEirStatus dereference it.
 */
package com.obsanex.activity.leader;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.SendDatum;

import app.util.StringUtils;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import widget.CustomDialog;
import widget.MyListView;

@ContentView(R.layout.activity_public_box_schedual)
public class PublicBoxSchedualActivity extends BaseActivity {
	@ViewInject(R.id.tv_sended_schedule_carNo) private TextView carNoText;
	@ViewInject(R.id.tv_sended_schedule_place_name) private TextView placeNameText;
	@ViewInject(R.id.tv_sended_schedule_place) private TextView placeText;
	@ViewInject(R.id.tv_sended_schedule_eirNo) private TextView eirNoText;
	@ViewInject(R.id.tv_sended_schedule_ie) private TextView ieText;
	@ViewInject(R.id.tv_sended_schedule_type) private TextView typeText;
	@ViewInject(R.id.myListView_sended_schedule) MyListView listView;
	private SendDatum sendDatum;

	@Event(R.id.ib_sended_schedule_qrcode)
	private void qrcode(View v) {
		new CustomDialog.Builder(this).createImageDialog(sendDatum.getEEIRNO()).show();
	}

	private void loadEirStatus() {
		String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirStatusList";
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("eirNo", sendDatum.getEEIRNO());
		HttpManager manager = org.xutils.x.http();
		// Encryption runs after eirNo is added and just before the post.
		RequestHelper.encryptParams(params);
		manager.post(params, new PublicBoxSchedualCallback(this));
	}

	private void showDetails() {
		// Any EIR type other than E, compared ignoring case, is shown as import.
		if (StringUtils.isSameIgnoreCase("E", sendDatum.getEEIRTYPE()))
			ieText.setText("出口");
		else
			ieText.setText("进口");

		// Operation type F shows the in-depot name and in-truck number, and E shows the out-depot
		// name and truck number. Any other value leaves typeText, placeNameText, placeText and
		// carNoText as the layout set them.
		if (StringUtils.isSameIgnoreCase("F", sendDatum.getTCOPERTYPE())) {
			typeText.setText("进场");
			placeNameText.setText(getResources().getString(R.string.od_inDepotName));
			placeText.setText(sendDatum.getEINDEPOTNAMECN());
			carNoText.setText(sendDatum.getEINTRUCKNO());
		} else if(StringUtils.isSameIgnoreCase("E", sendDatum.getTCOPERTYPE())) {
			typeText.setText("提箱");
			placeNameText.setText(getResources().getString(R.string.od_outDepotName));
			placeText.setText(sendDatum.getEOUTDEPOTNAMECN());
			carNoText.setText(sendDatum.getETRUCKNO());
		}

		// The EIR number is shown whatever the operation type.
		eirNoText.setText(sendDatum.getEEIRNO());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendDatum = (SendDatum) getIntent().getSerializableExtra("datum");
		showDetails();
		loadEirStatus();
	}
}
