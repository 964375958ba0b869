/*
 * Shows the full details of one dispatch record passed in as the "datum" extra, filling every
 * injected TextView once in onCreate, and offers a button that opens an image dialog for the
 * record's EIR number. fillViews picks labels and values from two flags: export or import, from
 * EEIRTYPE, and entry ("进场" or "F") or box pickup, from TCOPERTYPE. Together the two flags choose
 * which pair of gate in/out times is shown. The record is not read again after onCreate.
 */
package com.obsanex.activity.send;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.obsanex.R;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.SendDatum;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import widget.CustomDialog;

@ContentView(R.layout.activity_senddone_detail)
public class SendDoneDetailActivity extends BaseActivity {
	@ViewInject(R.id.tv_sended_detail_boxPlace1Type)
	private TextView boxPlace1TypeText;
	@ViewInject(R.id.tv_sended_detail_carNo)
	private TextView carNoText;
	@ViewInject(R.id.tv_sended_detail_location)
	private TextView locationText;
	@ViewInject(R.id.tv_sended_detail_boxPlaceType)
	private TextView boxPlaceTypeText;
	@ViewInject(R.id.tv_sended_detail_boxPlace)
	private TextView boxPlaceText;
	@ViewInject(R.id.tv_sended_detail_boxPlace2Type )
	private TextView boxPlace2TypeText;
	@ViewInject(R.id.tv_sended_detail_getBoxPlace1)
	private TextView getBoxPlace1Text;
	@ViewInject(R.id.tv_sended_detail_sendTime)
	private TextView sendTimeText;
	@ViewInject(R.id.tv_sended_detail_carNo2)
	private TextView carNo2Text;
	@ViewInject(R.id.tv_sended_detail_inTime)
	private TextView inTimeText;
	@ViewInject(R.id.tv_sended_detail_outTime)
	private TextView outTimeText;
	@ViewInject(R.id.tv_sended_detail_billNo)
	private TextView billNoText;
	@ViewInject(R.id.tv_sended_detail_boxSize)
	private TextView boxSizeText;
	@ViewInject(R.id.tv_send_detail_contNo)
	private TextView contNoText;
	@ViewInject(R.id.tv_send_detail_sealNo)
	private TextView sealNoText;
	@ViewInject(R.id.tv_sended_detail_getBoxPlace2)
	private TextView getBoxPlace2Text;
	@ViewInject(R.id.tv_sended_detail_backBoxPlace)
	private TextView backBoxPlaceText;
	@ViewInject(R.id.tv_sended_detail_vesselen)
	private TextView vesselEnText;
	@ViewInject(R.id.tv_sended_detail_vessel)
	private TextView vesselText;
	@ViewInject(R.id.tv_sended_detail_voyage)
	private TextView voyageText;
	@ViewInject(R.id.tv_sended_detail_cutBoxTime)
	private TextView cutBoxTimeText;
	@ViewInject(R.id.tv_sended_detail_timeType)
	private TextView timeTypeText;
	@ViewInject(R.id.tv_sended_detail_shipTime)
	private TextView shipTimeText;
	@ViewInject(R.id.tv_sended_detail_eirNo)
	private TextView eirNoText;
	@ViewInject(R.id.tv_sended_detail_ie )
	private TextView ieText;
	@ViewInject(R.id.tv_sended_detail_type)
	private TextView typeText;
	
	/**
	 * Read once from the launching intent and used by every handler, so a launch without a
	 * serializable "datum" extra fails with a NullPointerException in fillViews.
	 */
	private SendDatum datum;
	
	
	@Event(R.id.btn_sended_detail_checkEQ)
	private void checkEQ(View v){
		// The EIR number is passed as it is, without the null-to-empty conversion used for the
		// text views.
		new CustomDialog.Builder(this).createImageDialog(datum.getEEIRNO()).show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must be set before fillViews, which reads every value from it.
		datum = (SendDatum)getIntent().getSerializableExtra("datum");
		fillViews();
	}


	private void fillViews() {
		boolean isExport;
		boolean isTakeBox;
		
		eirNoText.setText(StringUtils.nullToEmpty(datum.getEEIRNO()));
		
		// Only an EEIRTYPE of "E" makes this true; "I" and any other value count as import in the
		// time choice further down.
		isExport = StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE());
		// As in the label branch below, every value other than "进场"/"F" counts as 提箱.
		isTakeBox = !StringUtils.isSameIgnoreCase("进场", datum.getTCOPERTYPE())
				&& !StringUtils.isSameIgnoreCase("F", datum.getTCOPERTYPE());
		
		// 出口还是进口
		if (StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE())) {
			ieText.setText("出口");
			boxPlaceTypeText.setText(this.getResources().getString(R.string.od_zxd));
			boxPlaceText.setText(StringUtils.nullToEmpty(datum.getTCLOADDEPOT()));
			timeTypeText.setText("开航时间：");
			shipTimeText.setText(StringUtils.nullToEmpty(datum.getEVESSAILINGDATE()));
			// The cut-off line is shown only for export; the import branch sets it to GONE so it
			// takes no space.
			cutBoxTimeText.setVisibility(View.VISIBLE);
			cutBoxTimeText.setText("截箱时间："+StringUtils.nullToEmpty(datum.getMTCUTDATE()));
		} 
		else if (StringUtils.isSameIgnoreCase("I", datum.getEEIRTYPE())) {
			ieText.setText("进口");
			boxPlaceTypeText.setText(this.getResources().getString(R.string.od_xxd));
			boxPlaceText.setText(StringUtils.nullToEmpty(datum.getTCLOADDEPOT()));
			timeTypeText.setText("抵港时间：");
			shipTimeText.setText(StringUtils.nullToEmpty(datum.getEVESSAILINGDATE()));
			cutBoxTimeText.setVisibility(View.GONE);
		}

		// 提箱还是进场
		if (StringUtils.isSameIgnoreCase("进场", datum.getTCOPERTYPE())
			||StringUtils.isSameIgnoreCase("F", datum.getTCOPERTYPE())) {
			// For entry, the return depot, entry truck and entry dispatch time are used; the
			// pickup branch below uses the out-depot counterparts. Truck numbers and dispatch
			// times are set without nullToEmpty in both branches.
			typeText.setText("进场");
			boxPlace1TypeText.setText("返箱地点：");
			boxPlace2TypeText.setText("返箱地点：");
			getBoxPlace1Text.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
			locationText.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
			carNoText.setText(datum.getEINTRUCKNO());
			carNo2Text.setText(datum.getEINTRUCKNO());
			sendTimeText.setText(datum.getTCINDISPATCHDATE());
		} 
		else {
			typeText.setText("提箱");
			boxPlace1TypeText.setText("提箱地点：");
			boxPlace2TypeText.setText("提箱地点：");
			getBoxPlace1Text.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
			locationText.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
			carNoText.setText(datum.getETRUCKNO());
			carNo2Text.setText(datum.getETRUCKNO());
			sendTimeText.setText(datum.getTCDISPATCHDATE());
		}
		
		// 出口提箱或进口进场时用EDC进出场时间，否则用MT进出场时间
			if((isExport&&isTakeBox)
					||(!isExport&&!isTakeBox)){
				inTimeText.setText(StringUtils.nullToEmpty(datum.getEDCINDATE()));
				outTimeText.setText(StringUtils.nullToEmpty(datum.getEDCOUTDATE()));
			}else{
				inTimeText.setText(StringUtils.nullToEmpty(datum.getMTINDATE()));
				outTimeText.setText(StringUtils.nullToEmpty(datum.getMTOUTDATE()));
			}
		
		billNoText.setText(StringUtils.nullToEmpty(datum.getEBILLNO()));
		// Joined as type + "/" + size; a missing part is left blank.
		boxSizeText.setText(StringUtils.nullToEmpty(datum.getETYPEOFCNTR())+"/"+StringUtils.nullToEmpty(datum.getESIZEOFCNTR()));
		contNoText.setText(StringUtils.nullToEmpty(datum.getECNTRNO()));
		sealNoText.setText(StringUtils.nullToEmpty(datum.getESEALNO()));
		// These two rows always get the out-depot and in-depot names, whatever the operation type.
		// By contrast, getBoxPlace1Text and locationText above show only one of them.
		getBoxPlace2Text.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
		backBoxPlaceText.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
		vesselEnText.setText(StringUtils.nullToEmpty(datum.getEVESVESSELNAMEEN()));
		vesselText.setText(StringUtils.nullToEmpty(datum.getEVESVESSELNAMECN()));
		voyageText.setText(StringUtils.nullToEmpty(datum.getEVESVOYAGE()));
	}

}
