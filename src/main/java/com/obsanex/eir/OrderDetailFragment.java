/*
 * Shows one order's details and its status timeline. The order arrives serialized under "datum".
 * onCreateView fills the top bar and fields once, then requests the EIR status list for
 * scheduleListView. The info button opens OrderedDetailFragment, and a result of 4 from it is
 * passed up before this page closes.
 */
package com.obsanex.eir;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.OrderDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import widget.MyListView;

public class OrderDetailFragment extends BaseFragment {
	
	private View rootView;

	@ViewInject(R.id.topbar)
    private QMUITopBar topBar;
	
	@ViewInject(R.id.tv_ordered_schedule_eirNo)
	private TextView tvEirNo;
	
	@ViewInject(R.id.tv_ordered_schedule_ie)
	private TextView tvIe;
	
	@ViewInject(R.id.tv_ordered_schedule_type)
	private TextView tvType;
	
	@ViewInject(R.id.tv_ordered_schedule_carNo)
	private TextView tvCarNo;
	
	@ViewInject(R.id.tv_ordered_schedule_place_name)
	private TextView tvPlaceName;
	
	@ViewInject(R.id.tv_ordered_schedule_place)
	private TextView tvPlace;
	
	@ViewInject(R.id.myListView_ordered_schedule)
	MyListView scheduleListView;

	/**
	 * Set in bindOrderInfo. Both loadEirStatus and QrCodeClickListener read it, so they depend on
	 * that call having run.
	 */
	OrderDatum order;

	private boolean readOnly;
	
	@Event(R.id.tv_ordered_schedule_info)
	private void onInfoClick(View v) {
		OrderedDetailFragment fragment = new OrderedDetailFragment();
		// Passes this page's own arguments on, so the detail sees the same "datum" and "A" values.
		fragment.setArguments(getArguments());
		startFragmentForResult(fragment, 1);
	}
	
	private void loadEirStatus() {
		String path = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirStatusList";
		RequestParams params = new RequestParams(path);
		params.addBodyParameter("eirNo", order.getEEIRNO());
		RequestHelper.request(params, new EirStatusCallback(this));
	}

	private void setupTopBar() {
		topBar.setTitle("订单详情");
        topBar.addLeftBackImageButton().setOnClickListener(new BackClickListener(this));
        topBar.addRightImageButton(R.mipmap.qrcode, R.id.ordered_schedule_right).setOnClickListener(new QrCodeClickListener(this));
	}

	private void bindOrderInfo() {
		Bundle b = getArguments();
		order = (OrderDatum) b.getSerializable("datum");
		readOnly = b.getBoolean("A");
		if (StringUtils.isSameIgnoreCase("E", order.getEEIRTYPE())) tvIe.setText("出口");
		else if (StringUtils.isSameIgnoreCase("I", order.getEEIRTYPE())) tvIe.setText("进口");
		// Operation type E shows the out-depot label and name, and F shows the in-depot ones. Any
		// other value leaves all three fields untouched.
		if (StringUtils.isSameIgnoreCase("E", order.getTCOPERTYPE())) {
			tvType.setText("提箱");
			tvPlaceName.setText(getResources().getString(R.string.od_outDepotName));
			tvPlace.setText(order.getEOUTDEPOTNAMECN());
		} else if (StringUtils.isSameIgnoreCase("F", order.getTCOPERTYPE())) {
			tvType.setText("进场");
			tvPlaceName.setText(getResources().getString(R.string.od_inDepotName));
			tvPlace.setText(order.getEINDEPOTNAMECN());
		}
		tvCarNo.setText(StringUtils.nullToEmpty(order.getVEHICLENO()));
		tvEirNo.setText(order.getEEIRNO());
	}

	@Override
	protected View onCreateView() {
		// Views must be injected first because the next three calls use them. bindOrderInfo must
		// also run before loadEirStatus, which reads order.
		if(rootView == null) {
			rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ordered_schedule, null);
			x.view().inject(this, rootView);
			setupTopBar();
			bindOrderInfo();
			loadEirStatus();
		}
		return rootView;
	}

	@Override
	protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Only result 4 for request 1 is forwarded. Any other result leaves this page open.
		if (requestCode == 1 && resultCode == 4) {
			setFragmentResult(4, null);
			popBackStack();
		}
	}

}
