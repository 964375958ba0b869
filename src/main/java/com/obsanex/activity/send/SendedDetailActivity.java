/*
 * Shows one dispatched order, a SendDatum passed as the "datum" intent extra, and lets the user
 * change its container number, seal number or dispatch time, cancel it, view its QR code and open
 * its photos. onCreate reads the extra before refreshView fills the labels, so datum must be set
 * before any other method here runs. Each server change follows one pattern: show loadingDialog,
 * build RequestParams keyed by the order's EEIRNO, and pass them to
 * RequestHelper.requestWithDialog with a callback from this package that holds this activity.
 * TCOPERTYPE picks the 进场 or 提箱 wording, and EEIRTYPE picks the export or import wording.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.activity.ShowActivity;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.common.DatePickerHelper;
import com.obsanex.model.SendDatum;

import com.bigkoo.pickerview.view.TimePickerView;
import app.util.MaskTransformation;
import app.util.StringUtils;
import widget.CustomDialog;

import java.util.Calendar;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 已派单明细
 */
@ContentView(R.layout.activity_sended_detail)
public class SendedDetailActivity extends BaseActivity {
    /**
     * Shows ECNTRNO, set in refreshView.
     */
    @ViewInject(R.id.tv_sended_detail_boxNo)
    TextView                      boxNo;
    /**
     * Shows TCINDISPATCHDATE for 进场 orders and TCDISPATCHDATE for all others.
     */
    @ViewInject(R.id.tv_sended_detail_sendTime)
    TextView                      sendTime;
    /**
     * Shows ESEALNO.
     */
    @ViewInject(R.id.tv_sended_detail_sealNo)
    TextView                      sealNo;
    @ViewInject(R.id.tv_sended_detail_eirNo)
    private TextView              eirNo;

    /**
     * Shows 出口 or 进口; it keeps its layout text when EEIRTYPE is neither E nor I.
     */
    @ViewInject(R.id.tv_sended_detail_ie)
    private TextView              ieTypeLabel;

    /**
     * Caption from od_zxd for export and od_xxd for import.
     */
    @ViewInject(R.id.tv_sended_detail_boxPlaceType)
    private TextView              boxPlaceTypeLabel;

    /**
     * Both place captions read 返箱地点 for 进场 orders and 提箱地点 otherwise.
     */
    @ViewInject(R.id.tv_sended_detail_boxPlace1Type)
    private TextView              boxPlace1TypeLabel;
    @ViewInject(R.id.tv_sended_detail_boxPlace2Type)
    private TextView              boxPlace2TypeLabel;

    /**
     * Shows TCLOADDEPOT for both export and import.
     */
    @ViewInject(R.id.tv_sended_detail_boxPlace)
    private TextView              boxPlace;

    @ViewInject(R.id.tv_sended_detail_type)
    private TextView              type;

    /**
     * Follows the operation type: EINDEPOTNAMECN for 进场, EOUTDEPOTNAMECN otherwise. getBoxPlace2
     * always shows EOUTDEPOTNAMECN.
     */
    @ViewInject(R.id.tv_sended_detail_getBoxPlace1)
    private TextView              getBoxPlace1;

    @ViewInject(R.id.tv_sended_detail_getBoxPlace2)
    private TextView              getBoxPlace2;
    /**
     * 进出口返箱地点
     */
    @ViewInject(R.id.tv_sended_detail_backBoxPlace)
    private TextView              backBoxPlace;

    /**
     * Caption for shipTime: 开航时间 for export, 抵港时间 for import.
     */
    @ViewInject(R.id.tv_sended_detail_timeType)
    private TextView              timeType;
    @ViewInject(R.id.tv_sended_detail_vesselen)
    private TextView              vesselEn;
    @ViewInject(R.id.tv_sended_detail_vessel)
    private TextView              vessel;
    @ViewInject(R.id.tv_sended_detail_voyage)
    private TextView              voyage;
    /**
     * Shows EVESSAILINGDATE under whichever caption timeType holds.
     */
    @ViewInject(R.id.tv_sended_detail_shipTime)
    private TextView              shipTime;
    @ViewInject(R.id.tv_sended_detail_billNo)
    private TextView              billNo;
    @ViewInject(R.id.tv_sended_detail_boxSize)
    private TextView              boxSize;
    /**
     * Text derived from CONFIRMFLAG in refreshView.
     */
    @ViewInject(R.id.tv_sended_detail_state)
    private TextView              state;
    /**
     * 进场或进港时间
     */
    @ViewInject(R.id.tv_sended_detail_inTime)
    private TextView              inTime;
    /**
     * 出场或出港时间
     */
    @ViewInject(R.id.tv_sended_detail_outTime)
    private TextView              outTime;

    /**
     * carNo and carNo2 show the same truck number: EINTRUCKNO for 进场, ETRUCKNO otherwise.
     */
    @ViewInject(R.id.tv_sended_detail_carNo)
    private TextView              carNo;

    @ViewInject(R.id.tv_sended_detail_carNo2)
    private TextView              carNo2;

    /**
     * Opens CONTBACKPIC in ShowActivity; disabled with a placeholder when that URL is empty.
     */
    @ViewInject(R.id.tv_sended_detail_contPhotoShow)
    private TextView              contPhotoShow;
    @ViewInject(R.id.tv_sended_detail_sealPhotoShow)
    private TextView              sealPhotoShow;

    /**
     * Repeats the depot name shown in getBoxPlace1.
     */
    @ViewInject(R.id.tv_sended_detail_location)
    private TextView              location;

    /**
     * Made visible for export orders; otherwise it keeps its layout visibility.
     */
    @ViewInject(R.id.ib_box_edit)
    private ImageView             boxEditButton;

    /**
     * Shown with MTCUTDATE for export and hidden for import.
     */
    @ViewInject(R.id.tv_sended_detail_cutBoxTime)
    private TextView              cutBoxTime;

    /**
     * The order on this screen, read from the intent in onCreate. Each request method takes its
     * EEIRNO from it as eirNo.
     */
    SendDatum                     datum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before refreshView, which dereferences datum throughout.
        datum = (SendDatum) getIntent().getSerializableExtra("datum");
        // The send-time edit icon is made visible only for user type 8 on 提箱 orders; its click
        // opens showSendTimePicker.
        if (AppState.getUserType() == 8 && StringUtils.isSameIgnoreCase("提箱", datum.getTCOPERTYPE())) {
            findViewById(R.id.iv_sended_detail_sendTime).setVisibility(View.VISIBLE);
        }
        refreshView();
    }

    @Event({
        R.id.btn_sended_detail_cancle,
        R.id.ib_box_edit,
        R.id.ib_seal_edit,
        R.id.ib_qrcode,
        R.id.tv_sended_detail_contPhotoShow,
        R.id.tv_sended_detail_sealPhotoShow,
        R.id.iv_sended_detail_sendTime
    })
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sended_detail_cancle:
                // Cancel and ok buttons; SendedDetailCancelDialogListener receives this activity.
                new CustomDialog(this,
                                 "提示",
                                 "确定取消派单？",
                                 android.R.string.cancel,
                                 android.R.string.ok,
                                 new SendedDetailCancelDialogListener(this));
                break;
            case R.id.ib_seal_edit:
                showEditDialog(false);
                break;
            case R.id.ib_box_edit:
                showEditDialog(true);
                break;
            case R.id.ib_qrcode:
                // The QR dialog is built from the order's EEIRNO.
                new CustomDialog.Builder(this).createImageDialog(datum.getEEIRNO()).show();
                break;
            case R.id.tv_sended_detail_contPhotoShow:
                // Both photo cases pass the stored URL as the "url" extra to ShowActivity; the
                // seal case reuses this intent variable, which is in scope across the switch.
                Intent intent = new Intent(this, ShowActivity.class);
                intent.putExtra("url", datum.getCONTBACKPIC());
                startActivity(intent);
                break;
            case R.id.tv_sended_detail_sealPhotoShow:
                intent = new Intent(this, ShowActivity.class);
                intent.putExtra("url", datum.getSEALPIC());
                startActivity(intent);
                break;
            case R.id.iv_sended_detail_sendTime:
                showSendTimePicker();
                break;
        }
    }

    /**
     * Sends the new container number for this order, plus the AppState token as teleNo. newBoxNo
     * is also handed to SendedDetailBoxNoCallback, so the callback holds the value that was sent.
     */
    final void editContNo(final String newBoxNo) {
        // Shown before the request is built; requestWithDialog receives the same loadingDialog.
        loadingDialog.show();
        RequestParams params =
                              new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=EditContNo4Phone");
        params.addBodyParameter("eirNo", datum.getEEIRNO());
        params.addBodyParameter("contNo", newBoxNo);
        params.addBodyParameter("teleNo", AppState.getToken());
        RequestHelper.requestWithDialog(params, new SendedDetailBoxNoCallback(this, newBoxNo), this, loadingDialog);
    }

    /**
     * Posts the new dispatch time under eirNo and sends no teleNo, unlike the number edits.
     * newTime goes out as given, so the caller decides its text format.
     */
    final void editDispatchTime(String newTime) {
        loadingDialog.show();
        RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx"
                                                 + "?type=AjaxKEIRinfoManage&method=EditDispatchTime");
        params.addBodyParameter("eirNo", datum.getEEIRNO());
        params.addBodyParameter("newTime", newTime);
        RequestHelper.requestWithDialog(params, new SendedDetailSaveCallback(this), this, loadingDialog);
    }

    /**
     * Same flow as editContNo but for the seal number: sent as sealNo and followed by
     * SendedDetailSealCallback, which holds newSealNo.
     */
    final void editSealNo(final String newSealNo) {
        loadingDialog.show();
        RequestParams params =
                              new RequestParams("https://portal.example/handler/ajaxIJM.ashx"
                                                + "?type=AjaxKEIRinfoManage&method=EditSealNo4Phone");
        params.addBodyParameter("eirNo", datum.getEEIRNO());
        params.addBodyParameter("sealNo", newSealNo);
        params.addBodyParameter("teleNo", AppState.getToken());
        RequestHelper.requestWithDialog(params, new SendedDetailSealCallback(this, newSealNo), this, loadingDialog);
    }

    /**
     * @param isContNo 是否是集装箱编号
     */
    private void showEditDialog(boolean isContNo) {
        // Builds one input dialog for either the container number (isContNo true) or the seal
        // number, prefilled with the current value and limited in length and characters.
        View v = getLayoutInflater().inflate(R.layout.view_customdialog_input, null);
        EditText editText = (EditText) v.findViewById(R.id.et_customdialog_input);
        editText.setTransformationMethod(new MaskTransformation());
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        CustomDialog.Builder b = new CustomDialog.Builder(this);
        if (isContNo) {
            b.setTitle("箱号");
            editText.setText(StringUtils.nullToEmpty(datum.getECNTRNO()));
            // Puts the cursor at the end of the prefilled text; nullToEmpty keeps length() off a
            // null value.
            editText.setSelection(StringUtils.nullToEmpty(datum.getECNTRNO()).length());
            // Container numbers allow at most 11 characters, taken from the set in
            // R.string.digists.
            editText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(11)
            });
            editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digists)));
        } else {
            b.setTitle("铅封号");
            editText.setText(StringUtils.nullToEmpty(datum.getESEALNO()));
            editText.setSelection(StringUtils.nullToEmpty(datum.getESEALNO()).length());
            // Seal numbers allow up to 30 characters from the set in R.string.rule_password.
            editText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(30)
            });
            editText.setKeyListener(DigitsKeyListener.getInstance(getResources()
                                                                              .getString(R.string.rule_password)));
        }
        b.setView(v);
        b.setNegativeButton(android.R.string.cancel, null);
        // Only the positive button gets a listener, which receives the field and isContNo; cancel
        // passes null.
        b.setPositiveButton(android.R.string.ok, new SendedDetailEditDialogListener(this, editText, isContNo));
        CustomDialog dialog = b.create();
        dialog.show();
        // Posted after dialog.show(), so ShowKeyboardRunnable runs 100 ms after the dialog is
        // shown, not while it is being set up.
        editText.postDelayed(new ShowKeyboardRunnable(this, editText), 100);
    }

    /**
     * Asks the server to cancel this order. operateType is F for 进场 orders and E for every other
     * TCOPERTYPE; SendedDetailCancelCallback handles the reply.
     */
    final void cancelOrder() {
        loadingDialog.show();
        RequestParams params =
                              new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=CancelOrder");
        params.addBodyParameter("eirNo", datum.getEEIRNO());
        if (StringUtils.isSameIgnoreCase("进场", datum.getTCOPERTYPE())) {
            params.addBodyParameter("operateType", "F");
        } else {
            params.addBodyParameter("operateType", "E");
        }
        RequestHelper.requestWithDialog(params, new SendedDetailCancelCallback(this), this, loadingDialog);
    }

    /**
     * Fills the labels from datum; called from onCreate.
     */
    private void refreshView() {
        eirNo.setText(StringUtils.nullToEmpty(datum.getEEIRNO()));
        // An empty CONFIRMFLAG shows 未接单. Codes 1 to 4 map to 已接单, 已拒绝, 已完成 and 已取消, and any other
        // number leaves the state text as laid out.
        if (TextUtils.isEmpty(datum.getCONFIRMFLAG())) {
            state.setText("未接单");
        } else {
            switch (Integer.valueOf(datum.getCONFIRMFLAG()).intValue()) {
                case 1:
                    state.setText("已接单");
                    break;
                case 2:
                    state.setText("已拒绝");
                    break;
                case 3:
                    state.setText("已完成");
                    break;
                case 4:
                    state.setText("已取消");
                    break;
            }
        }

        // These two flags choose the in/out time source further down: isExport means EEIRTYPE E,
        // isBoxClose means TCOPERTYPE 提箱.
        boolean isExport = StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE());
        boolean isBoxClose = StringUtils.isSameIgnoreCase("提箱", datum.getTCOPERTYPE());
        // Only 进场 takes this branch. Every other TCOPERTYPE, 提箱 included, takes the else branch
        // and shows the 提箱 wording, the out depot, ETRUCKNO and TCDISPATCHDATE.
        if (StringUtils.isSameIgnoreCase("进场", datum.getTCOPERTYPE())) {
            type.setText("进场");
            boxPlace1TypeLabel.setText("返箱地点：");
            boxPlace2TypeLabel.setText("返箱地点：");
            getBoxPlace1.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
            location.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
            carNo.setText(datum.getEINTRUCKNO());
            carNo2.setText(datum.getEINTRUCKNO());
            sendTime.setText(datum.getTCINDISPATCHDATE());
        } else {
            type.setText("提箱");
            boxPlace1TypeLabel.setText("提箱地点：");
            boxPlace2TypeLabel.setText("提箱地点：");
            getBoxPlace1.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
            location.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
            carNo.setText(datum.getETRUCKNO());
            carNo2.setText(datum.getETRUCKNO());
            sendTime.setText(datum.getTCDISPATCHDATE());
        }

        if (StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE())) {
            boxEditButton.setVisibility(View.VISIBLE);
            ieTypeLabel.setText("出口");
            boxPlaceTypeLabel.setText(getResources().getString(R.string.od_zxd));
            boxPlace.setText(StringUtils.nullToEmpty(datum.getTCLOADDEPOT()));
            timeType.setText("开航时间：");
            shipTime.setText(StringUtils.nullToEmpty(datum.getEVESSAILINGDATE()));
            cutBoxTime.setVisibility(View.VISIBLE);
            cutBoxTime.setText("截箱时间：" + StringUtils.nullToEmpty(datum.getMTCUTDATE()));
            boxEditButton.setVisibility(View.VISIBLE);
        } else if (StringUtils.isSameIgnoreCase("I", datum.getEEIRTYPE())) {
            ieTypeLabel.setText("进口");
            boxPlaceTypeLabel.setText(getResources().getString(R.string.od_xxd));
            boxPlace.setText(StringUtils.nullToEmpty(datum.getTCLOADDEPOT()));
            timeType.setText("抵港时间：");
            shipTime.setText(StringUtils.nullToEmpty(datum.getEVESSAILINGDATE()));
            cutBoxTime.setVisibility(View.GONE);
            cutBoxTime.setText("截箱时间：" + StringUtils.nullToEmpty(datum.getMTCUTDATE()));
        }

        // 出口提箱或进口非提箱时显示 EDC 进出时间，否则显示 MT 进出时间
        if ( (isExport && isBoxClose) || (!isExport && !isBoxClose)) {
            inTime.setText(StringUtils.nullToEmpty(datum.getEDCINDATE()));
            outTime.setText(StringUtils.nullToEmpty(datum.getEDCOUTDATE()));
        } else {
            inTime.setText(StringUtils.nullToEmpty(datum.getMTINDATE()));
            outTime.setText(StringUtils.nullToEmpty(datum.getMTOUTDATE()));
        }

        billNo.setText(StringUtils.nullToEmpty(datum.getEBILLNO()));
        // Joined as type/size, so GP and 40 give GP/40; a missing part leaves its side of the
        // slash empty.
        boxSize.setText(StringUtils.nullToEmpty(datum.getETYPEOFCNTR()) + "/" + StringUtils.nullToEmpty(datum.getESIZEOFCNTR()));
        boxNo.setText(StringUtils.nullToEmpty(datum.getECNTRNO()));
        sealNo.setText(StringUtils.nullToEmpty(datum.getESEALNO()));
        getBoxPlace2.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
        backBoxPlace.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
        vesselEn.setText(StringUtils.nullToEmpty(datum.getEVESVESSELNAMEEN()));
        vessel.setText(StringUtils.nullToEmpty(datum.getEVESVESSELNAMECN()));
        voyage.setText(StringUtils.nullToEmpty(datum.getEVESVOYAGE()));

        // Without a URL the photo link is disabled, greyed and shows 暂无照片 underlined, so a click
        // can't open ShowActivity with an empty url.
        if (TextUtils.isEmpty(datum.getCONTBACKPIC())) {
            contPhotoShow.setEnabled(false);
            contPhotoShow.setTextColor(getResources().getColor(R.color.secondary_text));
            contPhotoShow.setText(Html.fromHtml("<u>暂无照片</u>"));
        }

        if (TextUtils.isEmpty(datum.getSEALPIC())) {
            sealPhotoShow.setEnabled(false);
            sealPhotoShow.setTextColor(getResources().getColor(R.color.secondary_text));
            sealPhotoShow.setText(Html.fromHtml("<u>暂无照片</u>"));
        }
    }

    /**
     * Opens the DatePickerHelper picker titled 派单时间; the chosen value goes to
     * SendedDetailDatePickListener.
     */
    private void showSendTimePicker() {
        DatePickerHelper helper = new DatePickerHelper(this);
        TimePickerView timePickerView = helper.pickFullDate("派单时间",
                                                  2,
                                                  0,
                                                  new SendedDetailDatePickListener(this));
        // Starts the picker at the current moment rather than at the stored dispatch time.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

}
