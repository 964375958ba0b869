/*
 * Collects what is needed to dispatch one record to a driver and posts the order. onCreate reads
 * the SendDatum, fills the form, decides whether the second-box row and a mandatory seal apply,
 * then attaches text watchers. Driver, tractor and trailer frame are picked in SelectActivity, and
 * onActivityResult routes each pick by result code. Driver, phone and tractor number are written
 * into datum, while the frame number stays only in its view. dispatch validates in a fixed order
 * and asks for confirmation through DispatchConfirmListener. sendOrder builds the request from
 * datum and from the current field text.
 */
package com.obsanex.activity.send;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.LinkData;
import com.obsanex.model.SendDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.util.DateUtil;
import app.util.StringUtils;
import widget.CustomDialog;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_send_dispatch)
public class SendDispatchActivity extends BaseActivity {

    /**
     * Also holds working state: the driver, phone and tractor number chosen here are written into
     * it, and dispatch and sendOrder read them back from it rather than from the views.
     */
    SendDatum datum;
    /**
     * False unless setupBoxVisibility sets it; nothing resets it.
     */
    private boolean sealRequired;

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;

    @ViewInject(R.id.tv_send_dispatch_eirNo)
    private TextView eirNoView;

    @ViewInject(R.id.tv_send_dispatch_contNo)
    private TextView contNoView;


    @ViewInject(R.id.tv_send_dispatch_type)
    private TextView typeView;

    @ViewInject(R.id.tv_send_dispatch_place_type)
    private TextView placeTypeView;

    @ViewInject(R.id.tv_send_dispatch_place)
    private TextView placeView;

    @ViewInject(R.id.tv_send_dispatch_billNo)
    private TextView billNoView;


    /**
     * An empty label here means no driver has been chosen yet; onActivityResult uses that to
     * decide on an automatic driver lookup.
     */
    @ViewInject(R.id.tv_send_dispatch_driver)
    TextView driverView;

    /**
     * Maps the tapped view to 1 (driver), 2 (tractor) or 3 (trailer frame). The value is sent as
     * the "WHO" extra and also used as the request code.
     */
    @Event({R.id.tv_send_dispatch_driver, R.id.tv_send_dispatch_carNo, R.id.tv_send_dispatch_truckNo})
    private void onclick(View v) {
        int who = 0;
        switch (v.getId()) {
            case R.id.tv_send_dispatch_driver:
                who = 1;
                break;
            case R.id.tv_send_dispatch_carNo:
                who = 2;
                break;
            case R.id.tv_send_dispatch_truckNo:
                who = 3;
                break;
        }
        Intent intent = new Intent(x.app(), SelectActivity.class);
        intent.putExtra("WHO", who);
        startActivityForResult(intent, who);
        overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_keep);
    }

    @ViewInject(R.id.tv_send_dispatch_carNo)
    TextView carNoView;

    @ViewInject(R.id.et_send_dispatch_place)
    private EditText placeEdit;

    @ViewInject(R.id.tv_send_dispatch_truckNo)
    private TextView truckNoView;

    /**
     * The two clear icons empty the trailer-frame and special-type labels. Tapping the
     * special-type label opens a single-choice list of three options with nothing preselected
     * (-1), and DispatchItemSelectListener handles the choice.
     */
    @Event({R.id.iv_send_dispatch_clean, R.id.iv_send_dispatch_clean_special, R.id.tv_send_dispatch_special})
    private void clean(View v) {
        switch (v.getId()) {
            case R.id.iv_send_dispatch_clean:
                truckNoView.setText("");
                break;
            case R.id.iv_send_dispatch_clean_special:
                specialView.setText("");
                break;
            case R.id.tv_send_dispatch_special: {
                final String[] items = {"转关", "熏蒸", "海铁转关"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                ArrayAdapter mAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, items);
                builder.setSingleChoiceItems(mAdapter, -1, new DispatchItemSelectListener(this, items));
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            }
        }
    }

    @ViewInject(R.id.iv_send_dispatch_seal)
    private ImageView sealImage;

    @ViewInject(R.id.et_send_dispatch_seal)
    private EditText sealEdit;

    @ViewInject(R.id.tv_send_dispatch_special)
    TextView specialView;

    @ViewInject(R.id.ll_send_dispatch_all)
    private View allLayout;

    @ViewInject(R.id.cb_send_dispatch)
    private CheckBox dispatchCheckBox;

    @ViewInject(R.id.tv_send_dispatch_all_tip)
    TextView allTipView;

    @ViewInject(R.id.ll_send_dispatch_box2)
    private View box2Layout;

    @ViewInject(R.id.et_send_dispatch_eir2)
    private EditText eir2Edit;

    @ViewInject(R.id.et_send_dispatch_seal2)
    private EditText seal2Edit;


    /**
     * Checks run in this order and stop at the first failure, showing its message. Driver, phone
     * and tractor number are read from datum, while the operation type and the place are read from
     * the views.
     */
    @Event(R.id.btn_send_dispatch)
    private void dispatch(View v) {
        if (TextUtils.isEmpty(datum.getEEIRNO())) {
            showErrorTip("EIR号为空");
            return;
        }
        if (TextUtils.isEmpty(datum.getEEIRTYPE())) {
            showErrorTip("进出口类型为空");
            return;
        }
        if (TextUtils.isEmpty(typeView.getText().toString())) {
            showErrorTip("操作类型为空");
            return;
        }
        if (TextUtils.isEmpty(datum.getDRIVER())) {
            showErrorTip("请选择驾驶人");
            return;
        }

        if (TextUtils.isEmpty(datum.getETRUCKNO())) {
            showErrorTip("请选择车牌号");
            return;
        }
        // Can still fail even though applyDriverFromLink rejects drivers without a phone. This
        // happens when datum arrived with a driver already set but no phone.
        if (TextUtils.isEmpty(datum.getDRIVERTELE())) {
            showErrorTip("司机没有绑定号码不允许派单");
            return;
        }
        if (TextUtils.isEmpty(placeEdit.getText().toString())) {
            showErrorTip("请输入装/卸箱地");
            return;
        }
        if (TextUtils.isEmpty(datum.getEOUTDEPOT())) {
            showErrorTip("提箱地点为空");
            return;
        }
        if (TextUtils.isEmpty(datum.getEINDEPOT())) {
            showErrorTip("返箱地点为空");
            return;
        }
        // Trimmed, so a seal of only spaces counts as missing when a seal is required.
        if (sealRequired) {
            if (TextUtils.isEmpty(sealEdit.getText().toString().trim())) {
                showErrorTip("请输入铅封号");
                return;
            }
        }
        // Nothing is sent here; the OK button is handled by DispatchConfirmListener.
        new CustomDialog(this, "提示", "确认派单？", android.R.string.cancel, android.R.string.ok, new DispatchConfirmListener(this));
    }

    private void initTopBar() {
        topBar.setTitle("派单操作");
        topBar.addLeftBackImageButton().setOnClickListener(new DispatchClickListener(this));
    }


    /**
     * A size of "20" shows the second EIR and seal row, and any other size hides it. A seal
     * becomes mandatory, with its marker shown, only for exports while AppState.isSyncing() is
     * true and the empty-weight flag is not "E".
     */
    private void setupBoxVisibility() {
        if (StringUtils.isSameIgnoreCase("20", datum.getESIZEOFCNTR())) {
            box2Layout.setVisibility(View.VISIBLE);
        } else {
            box2Layout.setVisibility(View.GONE);
        }

        if (StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE()) &&
                AppState.isSyncing() && !StringUtils.isSameIgnoreCase("E", datum.getEINEMPTYWEIGHTFLAG())) {
            sealRequired = true;
            sealImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For entry operations the "all" section is hidden and the checkbox gets no listener.
     * Otherwise the section is shown and DispatchCheckChangeListener is attached.
     */
    private void bindDatum() {
        // 基本信息
        eirNoView.setText(datum.getEEIRNO());
        contNoView.setText(datum.getECNTRNO());
        billNoView.setText(datum.getEBILLNO());
        if (StringUtils.isSameIgnoreCase("进场", datum.getTCOPERTYPE())) {
            placeView.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
            allLayout.setVisibility(View.GONE);
        } else {
            placeView.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
            allLayout.setVisibility(View.VISIBLE);
            dispatchCheckBox.setOnCheckedChangeListener(new DispatchCheckChangeListener(this));
        }
        typeView.setText(datum.getTCOPERTYPE());

        placeTypeView.setText(datum.getTCOPERTYPE() + "地点");
        carNoView.setText(StringUtils.nullToEmpty(datum.getETRUCKNO()));
        // The trailer-frame label starts from the record's barge number.
        truckNoView.setText(StringUtils.nullToEmpty(datum.getEBARGENO()));
        sealEdit.setText(StringUtils.nullToEmpty(datum.getESEALNO()));

        // The place is prefilled only when the load depot is non-empty, with the cursor moved to
        // its end. The second seal always starts blank.
        if (!TextUtils.isEmpty(datum.getTCLOADDEPOT())) {
            placeEdit.setText(datum.getTCLOADDEPOT());
            placeEdit.setSelection(datum.getTCLOADDEPOT().length());
        }
        eir2Edit.setText(StringUtils.nullToEmpty(datum.getETWOEIRNO()));
        seal2Edit.setText("");
    }

    /**
     * operateType is "F" whenever syncing, regardless of the checkbox. Otherwise it is "Q" when
     * the checkbox is ticked and "E" when it is not.
     */
    final void sendOrder() {
        loadingDialog.show();
        RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=SendOrder");


        if (AppState.isSyncing()) {
            params.addBodyParameter("operateType", "F");
        } else {
            if (dispatchCheckBox.isChecked()) {
                params.addBodyParameter("operateType", "Q");
            } else {
                params.addBodyParameter("operateType", "E");
            }
        }


        params.addBodyParameter("eirNo", datum.getEEIRNO());
        // 进出口类型
        params.addBodyParameter("workType", datum.getEEIRTYPE());
        // Vehicle and trailer-frame numbers come from the label text, unlike the driver and phone,
        // which come from datum.
        params.addBodyParameter("vehicleNo", carNoView.getText().toString());
        params.addBodyParameter("trailerFrameNo", truckNoView.getText().toString());
        params.addBodyParameter("driver", datum.getDRIVER());
        params.addBodyParameter("phone", datum.getDRIVERTELE());
        // The send time is the current time at the moment the request is built.
        params.addBodyParameter("sendCarTime", DateUtil.getCurrentTime());

        // 提箱地点
        params.addBodyParameter("outDepot", datum.getEOUTDEPOT());
        params.addBodyParameter("loadDepot", placeEdit.getText().toString().trim());
        // 返箱地点
        params.addBodyParameter("inDepot", datum.getEINDEPOT());
        // 铅封号
        params.addBodyParameter("sealNo", sealEdit.getText().toString().trim());

        // The special type is added only when chosen. Every other parameter is always sent, even
        // when empty.
        String special = specialView.getText().toString();
        if (!TextUtils.isEmpty(special)) {
            params.addBodyParameter("SpecialYwType", special);
        }

        params.addBodyParameter("twoEirNo", eir2Edit.getText().toString().trim());
        params.addBodyParameter("twoSealNo", seal2Edit.getText().toString().trim());
        // Connect timeout of 20000 ms.
        params.setConnectTimeout(20000);
        RequestHelper.requestWithDialog(params, new DispatchResultCallback(this), this, loadingDialog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns with no intent data, so nothing changes.
        if (data == null) {
            return;
        }
        String truckno;
        // Dispatches on resultCode, not requestCode: 1 delivers a driver, 2 a tractor number and 3
        // a frame number.
        switch (resultCode) {
            case 1:
                applyDriverFromLink(data);
                break;
            case 2:
                // Updates both the label and datum, so the tractor check in dispatch sees it.
                truckno = data.getStringExtra("truckNo");
                carNoView.setText(truckno);
                datum.setETRUCKNO(truckno);

                // 尚未选择司机时，按车头自动带出司机信息
                if (driverView.getText().toString().isEmpty()) {
                    autoRevealByTrailer(truckno);
                }
                break;
            case 3:
                // The frame number is stored only in the label, which is where sendOrder reads it.
                String frameNo = data.getStringExtra("frameNo");
                truckNoView.setText(frameNo);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        datum = (SendDatum) getIntent().getSerializableExtra("datum");

        initTopBar();
        bindDatum();
        setupBoxVisibility();
        // Watchers are attached after bindDatum, so the prefilled values are not passed through
        // them; only later edits are.
        watchSealInput(sealEdit);
        watchSealInput(eir2Edit);
        watchSealInput(seal2Edit);
    }

    /**
     * Reads the "LinkData" extra without a null check. A driver without a phone is rejected before
     * anything changes. Otherwise the label shows "name (phone)" and datum gets both values. If
     * there is no tractor number yet, the driver's bound one is taken when present. If there is
     * one, it is kept when the driver has none, and when the driver has one a confirmation dialog
     * is shown, with LinkDataSelectListener handling it.
     */
    private void applyDriverFromLink(Intent data) {
        LinkData linkData = (LinkData) data.getSerializableExtra("LinkData");
        if (TextUtils.isEmpty(linkData.getTELE())) {
            showFailDialog("该司机没有绑定电话号码，不允许派单");
            return;
        }
        driverView.setText(linkData.getDRIVERNAME() + " (" + linkData.getTELE() + ")");

        datum.setDRIVER(linkData.getDRIVERNAME());
        datum.setDRIVERTELE(linkData.getTELE());


        if (TextUtils.isEmpty(datum.getETRUCKNO())) {
            // 没有车号
            if (!TextUtils.isEmpty(linkData.getTRAILERNO())) {
                carNoView.setText(linkData.getTRAILERNO());
                datum.setETRUCKNO(linkData.getTRAILERNO());
            }

        } else {
            // 有车号
            // 选择新司机时车头存在
            if (TextUtils.isEmpty(linkData.getTRAILERNO())) {
                carNoView.setText(datum.getETRUCKNO());
            } else {
                String message = "车牌号是否改为 " +
                        linkData.getDRIVERNAME() +
                        " 绑定的车牌号 " +
                        linkData.getTRAILERNO() +
                        " ?";

                new CustomDialog(this, "提示", message,
                        android.R.string.cancel, android.R.string.ok,
                        new LinkDataSelectListener(this, linkData));
            }
        }
    }

    /**
     * Posts the tractor number, and LinkDataCallback receives the reply.
     */
    private void autoRevealByTrailer(String truckNo) {
        loadingDialog.show();
        RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=AutoRevealByTrailer");
        params.addBodyParameter("trailerNo", truckNo);
        RequestHelper.requestWithDialog(params, new LinkDataCallback(this), this, loadingDialog);
    }

    /**
     * Attaches an UpperCaseTextWatcher bound to the given field.
     */
    private void watchSealInput(EditText et) {
        et.addTextChangedListener(new UpperCaseTextWatcher(this, et));
    }
}
