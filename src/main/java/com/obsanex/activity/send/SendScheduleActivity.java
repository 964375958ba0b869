/*
 * Shows the progress of one dispatch record passed as the "datum" extra. onCreate fills the header
 * (direction, operation type, place, truck, EIR number) and then requests the EIR's status list.
 * From here the user can open the record's details or an image dialog for its EIR number. A result
 * code 3 that comes back from the details screen is passed on, and this screen closes as well.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.SendDatum;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import widget.CustomDialog;
import widget.MyListView;

@ContentView(R.layout.activity_sended_schedule)
public class SendScheduleActivity extends BaseActivity {
	@ViewInject(R.id.tv_sended_schedule_carNo)
	private TextView carNoText;
	@ViewInject(R.id.tv_sended_schedule_place_name)
	private TextView placeNameText;
	@ViewInject(R.id.tv_sended_schedule_place)
	private TextView placeText;
	/**
	 * Package-private and never filled in this class; the status request hands this activity to
	 * ScheduleListResponseHandler.
	 */
	@ViewInject(R.id.myListView_sended_schedule)
	MyListView listView;
	@ViewInject(R.id.tv_sended_schedule_eirNo)
	private TextView eirNoText;
	@ViewInject(R.id.tv_sended_schedule_ie)
	private TextView ieText;
	@ViewInject(R.id.tv_sended_schedule_type)
	private TextView typeText;

	private SendDatum datum;

	
	
	/**
	 * 点击“单据详情”按钮
	 */
	@Event(value = R.id.btn_sended_schedule_djxq, type = View.OnClickListener.class)
	private void djxq(View v) {
		Intent intent = new Intent();
		
		// 用户类型5：出口已提箱、8：进口已提箱
		if (AppState.getUserType() == 5 || AppState.getUserType() == 8) {
			intent.setClass(this, SendedDetailActivity.class);
		} 
		else {
			intent.setClass(this, SendDoneDetailActivity.class);
		}
		
		intent.putExtra("datum", datum);
		startActivityForResult(intent, 1);
	}

	
	/**
	 * 加载单据状态列表
	 */
	private void loadEirStatus() {
		RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirStatusList");
		// Only the EIR number is sent, and the response is handled asynchronously, with this
		// activity as context.
		params.addBodyParameter("eirNo", datum.getEEIRNO());
		RequestHelper.requestWithContext(params, new ScheduleListResponseHandler(this), this);
	}
	
	/**
	 * 展示集装箱信息
	 */
	private void showDepotInfo() {
		// 出口还是进口
		if (StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE())) {
			ieText.setText("出口");
		}
		else {
			ieText.setText("进口");
		}

		// 提箱地点、车牌号、单据号
		if ((StringUtils.isSameIgnoreCase("进场", datum.getTCOPERTYPE()))
			|| (StringUtils.isSameIgnoreCase("F", datum.getTCOPERTYPE()))) {
			typeText.setText("进场");
			placeNameText.setText(this.getResources().getString(R.string.od_inDepotName));
			placeText.setText(datum.getEINDEPOTNAMECN());
			// Truck number, place and EIR number are set without nullToEmpty.
			carNoText.setText(datum.getEINTRUCKNO());
		} 
		else {
			typeText.setText("提箱");
			placeNameText.setText(this.getResources().getString(R.string.od_outDepotName));
			placeText.setText(datum.getEOUTDEPOTNAMECN());
			carNoText.setText(datum.getETRUCKNO());
			
		}
		eirNoText.setText(datum.getEEIRNO());
		
	}

	/**
	 * 点击“查看二维码”按钮
	 */
	@Event(value = R.id.btn_sended_detail_checkEQ, type = View.OnClickListener.class)
	private void qrCode(View v) {
		new CustomDialog.Builder(this).createImageDialog(datum.getEEIRNO()).show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result code 3 from the details screen started with request code 1 closes this
		// screen. It sets the same code so the screen below can react in turn.
		if (requestCode == 1 && resultCode == 3)
		{
			setResult(3);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		datum = (SendDatum)getIntent().getSerializableExtra("datum");
		
		// The header is filled synchronously before the request, so it shows even if the status
		// request fails.
		showDepotInfo();
		loadEirStatus();
	}

}
