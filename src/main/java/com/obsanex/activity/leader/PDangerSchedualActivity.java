/*
 * Detail screen for one dangerous-goods container, received as the serializable "DangerBoxDatum"
 * extra. onCreate first reveals extra rows for job type 4, then fills the text views from the
 * datum. It then posts a status-list request for the container id, handled by StringListCallback.
 * requestDetail and both click handlers read dangerBox, so bindDetail must run before them. The QR
 * button shows an image dialog built from the container number, and the tips button opens
 * TipsActivity with the emergency plan.
 */
package com.obsanex.activity.leader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.activity.order.TipsActivity;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.DangerBoxDatum;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import app.util.StringUtils;
import widget.CustomDialog;
import widget.MyListView;

@ContentView(R.layout.activity_pdanger_schedual)
public class PDangerSchedualActivity extends BaseActivity {

    @ViewInject(R.id.tv_pdanger_schedual_vessel_voyage)
    private TextView vesselVoyageView;
    @ViewInject(R.id.tv_pdanger_schedual_imorex)
    private TextView imoRexView;
    @ViewInject(R.id.tv_pdanger_schedual_eirNo)
    private TextView eirNoView;
    @ViewInject(R.id.tv_pdanger_schedual_blno)
    private TextView blNoView;
    @ViewInject(R.id.tv_pdanger_schedule_contNo)
    private TextView contNoView;
    @ViewInject(R.id.tv_pdanger_schedule_contTypeSize)
    private TextView contTypeSizeView;
    @ViewInject(R.id.tv_pdanger_schedule_wareType)
    private TextView wareTypeView;
    @ViewInject(R.id.tv_pdanger_schedule_slot)
    private TextView slotView;
    @ViewInject(R.id.tv_pdanger_schedule_dcp)
    private TextView dcpView;
    @ViewInject(R.id.tv_pdanger_schedule_packMode)
    private TextView packModeView;
    @ViewInject(R.id.tv_pdanger_schedule_danClass)
    private TextView danClassView;
    @ViewInject(R.id.tv_pdanger_schedule_unDg)
    private TextView unDgView;
    @ViewInject(R.id.tv_pdanger_schedule_seal)
    private TextView sealView;
    @ViewInject(R.id.tv_pdanger_schedule_consigneeTeleno)
    private TextView consigneeTelenoView;
    @ViewInject(R.id.myListView_PDanger_schedule)
    MyListView slotListView;

    private DangerBoxDatum dangerBox;


    private void bindDetail() {
        // getSerializableExtra returns null when the extra is absent, and every getter call below
        // would then throw, so the starting screen has to supply it.
        dangerBox = (DangerBoxDatum) getIntent().getSerializableExtra("DangerBoxDatum");
        vesselVoyageView.setText(String.format("%s/%s", dangerBox.getVESSEL(), dangerBox.getVOYAGE()));
        // An IMOREX of "I" shows as import and "E" as export, case ignored; any other value is
        // shown as it is.
        if (StringUtils.isSameIgnoreCase("I", dangerBox.getIMOREX())) {
            imoRexView.setText("进口");
        } else if (StringUtils.isSameIgnoreCase("E", dangerBox.getIMOREX())) {
            imoRexView.setText("出口");
        } else {
            imoRexView.setText(dangerBox.getIMOREX());
        }
        eirNoView.setText(dangerBox.getEIRNO());
        blNoView.setText(dangerBox.getBLNO());
        contNoView.setText(dangerBox.getCONTNO());
        contTypeSizeView.setText(String.format("%s/%s", dangerBox.getCONTYPE(), dangerBox.getCONSIZE()));
        wareTypeView.setText(dangerBox.getWARETYPE());
        slotView.setText(dangerBox.getSLOT());
        dcpView.setText(dangerBox.getDCP());
        packModeView.setText(dangerBox.getPACKMODE());
        danClassView.setText(String.format("%s", dangerBox.getDANCLASS()));
        unDgView.setText(dangerBox.getUNDG());
        sealView.setText(dangerBox.getSEAL());
        // Consignee and phone are shown together, e.g. "name/phone", only when both are non-empty;
        // otherwise the view keeps its layout text.
        if (!TextUtils.isEmpty(dangerBox.getCONSIGNEE()) && !TextUtils.isEmpty(dangerBox.getTELENO())) {
            consigneeTelenoView.setText(String.format("%s/%s", dangerBox.getCONSIGNEE(), dangerBox.getTELENO()));
        }
        // The tips button is disabled only when both emergency action texts are empty, since tips
        // shows their concatenation.
        if (TextUtils.isEmpty(dangerBox.getEMERGENCYACTION1()) && TextUtils.isEmpty(dangerBox.getEMERGENCYACTION2())) {
            findViewById(R.id.ib_pdanger_schedule_showmessage).setEnabled(false);
        }

    }

    private void requestDetail() {
        RequestParams params = new RequestParams("https://service.example/handler/ajaxIJM.ashx?type=AjaxDangerousConManage&method=GetDgStatusList");
        // The container id is sent as text, converted by string concatenation.
        params.addBodyParameter("conId", "" + dangerBox.getCONID());
        // This is the same job type 4 check as in showSlotFields; only then does the request add
        // "showSlot" set to "1".
        if (AppState.getLoginData() != null && AppState.getLoginData().getJOBTYPE() == 4) {
            params.addBodyParameter("showSlot", "1");
        }
        RequestHelper.requestWithContext(params, new StringListCallback(this), this);

    }

    @Event({R.id.ib_pdanger_schedual_qrCode})
    private void qrCode(View view) {
        new CustomDialog.Builder(this).createImageDialog(dangerBox.getCONTNO()).show();

    }


    @Event({R.id.ib_pdanger_schedule_showmessage})
    private void tips(View view) {
        Intent intent = new Intent(this, TipsActivity.class);
        intent.putExtra("tipsTitle", "应急预案");
        // The two parts are joined with no separator, and each null becomes an empty string.
        intent.putExtra("tipsContent", StringUtils.nullToEmpty(dangerBox.getEMERGENCYACTION1()) + StringUtils.nullToEmpty(dangerBox.getEMERGENCYACTION2()));
        startActivity(intent);

    }

    private void showSlotFields() {
        // Visibility is only ever raised here; for other job types, or with no login data, these
        // rows keep their layout visibility.
        if (AppState.getLoginData() != null && AppState.getLoginData().getJOBTYPE() == 4) {
            findViewById(R.id.ll_pdanger_schedule_slot).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_pdanger_schedule_packMode).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_pdanger_schedule_consigneeTeleno).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSlotFields();
        bindDetail();
        requestDetail();

    }


}
