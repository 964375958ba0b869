/*
 * Shows the details of one dispatch record, a SendDatum passed in the launching intent under
 * "datum", and offers actions on it. onCreate reads the record and bindDatum fills the labels,
 * choosing export or import wording from the EIR type and the location from the operation type.
 * Clicks open a QR-code dialog or a container-number edit dialog, or start the dispatch or power
 * screen with request code 1. editContNo posts a new container number and hands the reply to
 * SendDetailUpdateCallback. When either child screen returns result 3, this screen passes 3 on to
 * its own caller and closes.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GsonUtil;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.SendDatum;

import app.util.MaskTransformation;
import app.util.StringUtils;
import widget.CustomDialog;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_send_detail)
public class SendDetailActivity extends BaseActivity {

    /**
     * Record shown on this screen. It is set once in onCreate before bindDatum and read by every
     * click handler, so the handlers depend on onCreate having found the "datum" extra; a missing
     * extra would make them throw on the null reference.
     */
    SendDatum datum;

    @ViewInject(R.id.tv_send_detail_eirNo)
    private TextView eirNoView;

    @ViewInject(R.id.tv_send_detail_location)
    private TextView locationView;

    @ViewInject(R.id.tv_send_detail_ie)
    private TextView ieView;

    @ViewInject(R.id.tv_send_detail_type)
    private TextView typeView;

    @ViewInject(R.id.tv_send_detail_boxPlace1Type)
    private TextView tvBoxPlace1TypeView;

    @ViewInject(R.id.tv_send_detail_boxPlaceType)
    private TextView boxPlaceTypeView;

    @ViewInject(R.id.tv_send_detail_boxPlace)
    private TextView boxPlaceView;

    @ViewInject(R.id.tv_send_detail_timeType)
    private TextView timeTypeView;

    @ViewInject(R.id.tv_send_detail_shipTime)
    private TextView shipTimeView;

    @ViewInject(R.id.tv_send_detail_billNo)
    private TextView billNoView;

    @ViewInject(R.id.tv_send_detail_boxSize)
    private TextView boxSizeView;


    /**
     * The dispatch check reads this view's current text, not datum, to decide whether the
     * container number is empty.
     */
    @ViewInject(R.id.tv_send_detail_boxNo)
    TextView boxNoView;


    /**
     * Made visible only for export records in bindDatum; for imports it keeps whatever visibility
     * the layout gives it.
     */
    @ViewInject(R.id.ib_box_edit)
    private ImageView boxEditButton;

    @ViewInject(R.id.tv_send_detail_sealNo)
    private TextView sealNoView;

    @ViewInject(R.id.tv_send_detail_wareType)
    private TextView wareTypeView;

    @ViewInject(R.id.tv_send_detail_feeclientName)
    private TextView feeClientNameView;

    @ViewInject(R.id.tv_send_detail_getBoxPlace2)
    private TextView getBoxPlaceView;

    @ViewInject(R.id.tv_send_detail_backBoxPlace)
    private TextView backBoxPlaceView;

    @ViewInject(R.id.tv_send_detail_vesselen)
    private TextView vesselEnView;

    @ViewInject(R.id.tv_send_detail_vessel)
    private TextView vesselView;

    @ViewInject(R.id.tv_send_detail_voyage)
    private TextView voyageView;

    /**
     * Filled with the cut-off time and shown for exports, hidden for imports.
     */
    @ViewInject(R.id.tv_send_detail_cutBoxTime)
    private TextView cutBoxTimeView;


    /**
     * xUtils routes clicks on these four views here, and the switch picks the action by view id.
     */
    @Event({R.id.ib_qrcode, R.id.btn_send_detail_dispatch, R.id.btn_send_detail_power, R.id.ib_box_edit})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_box_edit:
                showBoxNoDialog();
                break;
            case R.id.ib_qrcode:
                // The QR dialog is built from the EIR number of the record.
                new CustomDialog.Builder(this)
                        .createImageDialog(datum.getEEIRNO())
                        .show();
                break;
            case R.id.btn_send_detail_dispatch: {
                // The check applies only to user type 4 on entry ("进场") operations. For them, an
                // empty container-number label shows a dialog with only an OK button and returns
                // without opening the dispatch screen. Every other user type or operation goes
                // straight through.
                if (AppState.getUserType() == 4 && StringUtils.isSameIgnoreCase("进场", datum.getTCOPERTYPE())) {
                    if (TextUtils.isEmpty(boxNoView.getText().toString())) {
                        new CustomDialog(this, "不允许派单", "原因：出口进场箱号为空,不允许派单,请补齐箱号！",
                                null, android.R.string.ok, null);
                        return;
                    }
                }
                Intent intent = new Intent(this, SendDispatchActivity.class);
                // The whole record travels as a Serializable extra. Request code 1 is the one
                // onActivityResult checks.
                intent.putExtra("datum", datum);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.btn_send_detail_power: {
                Intent intent = new Intent(this, SendPowerActivity.class);
                // The power screen receives only the sequence number, converted to text (42
                // becomes "42").
                intent.putExtra("eirseqno", String.valueOf(datum.getEEIRSEQNO()));
                startActivityForResult(intent, 1);
                break;
            }

        }
    }

    /**
     * Shows the loading dialog, then posts the EIR number, the new container number and the app
     * token (as "teleNo"). requestWithDialog gets the same loading dialog, and the callback is
     * given this activity and the new number.
     */
    final void editContNo(String newContNo) {
        loadingDialog.show();
        RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=EditContNo4Phone");
        params.addBodyParameter("eirNo", datum.getEEIRNO());
        params.addBodyParameter("contNo", newContNo);
        params.addBodyParameter("teleNo", AppState.getToken());
        RequestHelper.requestWithDialog(params, new SendDetailUpdateCallback(this, newContNo), this, loadingDialog);
    }


    /**
     * Each optional field goes through nullToEmpty, so a missing value shows as an empty label.
     * The operation type is written as is, both on its own and as the prefix of the place label.
     */
    private void bindDatum() {
        eirNoView.setText(StringUtils.nullToEmpty(datum.getEEIRNO()));
        // Entry operations show the in-depot name. Any other operation type, including null, shows
        // the out-depot name.
        if (StringUtils.isSameIgnoreCase("进场", datum.getTCOPERTYPE())) {
            locationView.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
        } else {
            locationView.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
        }
        typeView.setText(datum.getTCOPERTYPE());

        tvBoxPlace1TypeView.setText(datum.getTCOPERTYPE() + "地点：");

        // A case-insensitive "E" means export; any other value, null included, takes the import
        // branch. Both branches read the same load-depot and date fields, and only the labels
        // around them and the cut-off row differ.
        if (StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE())) {
            ieView.setText("出口");
            boxPlaceTypeView.setText(getResources().getString(R.string.od_zxd));
            boxPlaceView.setText(StringUtils.nullToEmpty(datum.getTCLOADDEPOT()));
            timeTypeView.setText("开航时间：");
            shipTimeView.setText(StringUtils.nullToEmpty(datum.getEVESSAILINGDATE()));
            cutBoxTimeView.setVisibility(View.VISIBLE);
            cutBoxTimeView.setText("截箱时间 ：" + StringUtils.nullToEmpty(datum.getMTCUTDATE()));

            boxEditButton.setVisibility(View.VISIBLE);
        } else {
            ieView.setText("进口");
            boxPlaceTypeView.setText(getResources().getString(R.string.od_xxd));
            boxPlaceView.setText(StringUtils.nullToEmpty(datum.getTCLOADDEPOT()));
            timeTypeView.setText("抵港时间：");
            shipTimeView.setText(StringUtils.nullToEmpty(datum.getEVESSAILINGDATE()));
            cutBoxTimeView.setVisibility(View.GONE);
        }
        billNoView.setText(StringUtils.nullToEmpty(datum.getEBILLNO()));

        // Joins type and size with a slash. For example, type "GP" with size "40" gives "GP/40",
        // and a missing type gives "/40".
        boxSizeView.setText(StringUtils.nullToEmpty(datum.getETYPEOFCNTR()) + "/" + StringUtils.nullToEmpty(datum.getESIZEOFCNTR()));
        boxNoView.setText(StringUtils.nullToEmpty(datum.getECNTRNO()));
        sealNoView.setText(StringUtils.nullToEmpty(datum.getESEALNO()));
        // Reefer types RF or RH also show the high temperature after the ware type, for example
        // "X/-18".
        if (StringUtils.isSameIgnoreCase("RF", datum.getETYPEOFCNTR()) || StringUtils.isSameIgnoreCase("RH", datum.getETYPEOFCNTR())) {
            wareTypeView.setText(StringUtils.nullToEmpty(datum.getEWARETYPE()) + "/"
                    + StringUtils.nullToEmpty(datum.getEREEFERTEMPHIGH()));
        } else {
            wareTypeView.setText(StringUtils.nullToEmpty(datum.getEWARETYPE()));
        }
        feeClientNameView.setText(StringUtils.nullToEmpty(datum.getEFEECLIENTNAME()));
        getBoxPlaceView.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
        backBoxPlaceView.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
        vesselEnView.setText(StringUtils.nullToEmpty(datum.getEVESVESSELNAMEEN()));
        vesselView.setText(StringUtils.nullToEmpty(datum.getEVESVESSELNAMECN()));
        voyageView.setText(StringUtils.nullToEmpty(datum.getEVESVOYAGE()));
    }

    /**
     * The input is prefilled with the current container number, with the cursor at its end, and
     * shown through MaskTransformation. ContainerNoConfirmListener receives the EditText to handle
     * OK. ShowKeyboardRunnable is posted 100 ms later, after the dialog has been shown.
     */
    private void showBoxNoDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.view_customdialog_input, null);
        EditText et = (EditText) contentView.findViewById(R.id.et_customdialog_input);
        et.setTransformationMethod(new MaskTransformation());
        et.setText(StringUtils.nullToEmpty(datum.getECNTRNO()));
        et.setSelection(StringUtils.nullToEmpty(datum.getECNTRNO()).length());
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("箱号");
        builder.setView(contentView);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new ContainerNoConfirmListener(this, et));
        builder.create().show();
        et.postDelayed(new ShowKeyboardRunnable(this, et), 100L);
    }


    /**
     * Only request 1 returning result 3 closes this screen and forwards 3 to the caller. Any other
     * result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 3) {
            setResult(3);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before bindDatum, which dereferences it.
        datum = (SendDatum) getIntent().getSerializableExtra("datum");

        bindDatum();
        // Logs the whole record as Gson JSON.
        LogUtil.d(GsonUtil.gson.toJson(datum));
    }


}
