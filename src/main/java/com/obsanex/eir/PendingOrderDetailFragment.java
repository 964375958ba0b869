/*
 * Shows one dispatched order, passed as the Serializable argument "datum", and lets the driver
 * accept or refuse it. onCreateView reads datum after the views are injected and before
 * bindOrderData fills them. sendDriverReply and loadMtktxInfo also read datum, so they expect it
 * to be set. The accept and refuse buttons each open a confirm dialog whose listener handles the
 * choice. sendDriverReply posts the reply and ReplyResponseCallback reports the result, and the
 * refuse button is hidden unless the login data allows refusing.
 */
package com.obsanex.eir;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.OrderDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util.StringUtils;
import widget.CustomDialog;

public class PendingOrderDetailFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    /**
     * Kept across onCreateView calls so the views are injected and filled only once.
     */
    private View rootView;

    @ViewInject(R.id.tv_order_eirNo)
    private TextView eirNoView;
    @ViewInject(R.id.tv_order_ie)
    private TextView ieView;
    @ViewInject(R.id.tv_order_type)
    private TextView typeView;
    @ViewInject(R.id.tv_order_carNo1)
    private TextView carNo1View;
    @ViewInject(R.id.tv_order_carNo2)
    private TextView carNo2View;
    @ViewInject(R.id.tv_order_boxPlace1Type)
    private TextView boxPlace1TypeView;
    @ViewInject(R.id.tv_order_inTime)
    private TextView inTimeView;
    @ViewInject(R.id.tv_order_outTime)
    private TextView outTimeView;
    @ViewInject(R.id.tv_order_location)
    private TextView locationView;
    @ViewInject(R.id.tv_order_billNo)
    private TextView billNoView;
    @ViewInject(R.id.tv_order_boxSize)
    private TextView boxSizeView;
    @ViewInject(R.id.tv_order_boxNo)
    private TextView boxNoView;
    @ViewInject(R.id.tv_order_yardstate)
    private TextView yardStateView;
    @ViewInject(R.id.tv_order_sealNo)
    private TextView sealNoView;
    @ViewInject(R.id.tv_order_boxPlaceType)
    private TextView boxPlaceTypeView;
    @ViewInject(R.id.tv_order_boxPlace)
    private TextView boxPlaceView;
    @ViewInject(R.id.tv_order_boxPlace2Type)
    private TextView boxPlace2TypeView;
    @ViewInject(R.id.tv_order_getBoxPlace1)
    private TextView getBoxPlace1View;
    @ViewInject(R.id.tv_order_getBoxPlace2)
    private TextView getBoxPlace2View;
    @ViewInject(R.id.tv_order_backBoxPlace)
    private TextView backBoxPlaceView;
    @ViewInject(R.id.tv_order_vesselen)
    private TextView vesselEnView;
    @ViewInject(R.id.tv_order_vessel)
    private TextView vesselView;
    @ViewInject(R.id.tv_order_voyage)
    private TextView voyageView;
    @ViewInject(R.id.tv_order_sendTime)
    private TextView sendTimeView;
    @ViewInject(R.id.tv_order_cutBoxTime)
    private TextView cutBoxTimeView;
    @ViewInject(R.id.tv_order_timeType)
    private TextView timeTypeLabel;
    @ViewInject(R.id.tv_order_shipTime)
    private TextView shipTimeView;
    @ViewInject(R.id.btn_order_refuse)
    private Button refuseButton;
    /**
     * Set in onCreateView from the "datum" argument. It may be null, which bindOrderData reports
     * instead of filling the fields.
     */
    OrderDatum datum;

    void sendDriverReply(String reply) {
        // The loading dialog shown here is handed to requestWithDialog along with the reply
        // callback.
        loadingDialog.show();
        RequestParams rp = new RequestParams("https://port-service.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=DriverReply");
        // Appending "" turns the dispatch id into its text form for the form body.
        rp.addBodyParameter("dispatchId", datum.getDISPATCHID() + "");
        // reply is sent unchanged as "parameter"; its value comes from the confirm dialog
        // listeners.
        rp.addBodyParameter("parameter", reply);
        RequestHelper.requestWithDialog(rp, new ReplyResponseCallback(this), getContext(), loadingDialog);
    }

    @Event(value = {R.id.btn_order_refuse, R.id.btn_order_confirm})
    private void onClick(View v) {
        // The button id chooses the dialog text and which listener, RefuseOrderListener or
        // AcceptOrderListener, gets the confirm action.
        if (v.getId() == R.id.btn_order_refuse) {
            new CustomDialog(getContext(), "提示", "拒绝接单?", R.string.cancel, R.string.confirm, new RefuseOrderListener(this));
        } else {
            new CustomDialog(getContext(), "提示", "确认接单?", R.string.cancel, R.string.confirm, new AcceptOrderListener(this));
        }
    }

    final void loadMtktxInfo() {
        loadingDialog.show();
        RequestParams p = new RequestParams("https://port-service.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=GetMtktxInfobyTxd");
        // Sends the order's getEOUTDEPOT value as "txd" and its getECNTRNO value, the one shown in
        // boxNoView, as "contno"; PendingKtxInfoCallback handles the reply.
        p.addBodyParameter("txd", datum.getEOUTDEPOT());
        p.addBodyParameter("contno", datum.getECNTRNO());
        RequestHelper.requestWithDialog(p, new PendingKtxInfoCallback(this), getContext(), loadingDialog);
    }

    private void initTopBar() {
        topBar.setTitle("单据详情");
        topBar.addLeftBackImageButton().setOnClickListener(new DetailBackClickListener(this));
        // Right-side image button; its clicks go to EirNoDialogClickListener.
        topBar.addRightImageButton(R.mipmap.qrcode, R.id.order_detail_right).setOnClickListener(new EirNoDialogClickListener(this));
    }

    private void hideRefuseIfNotAllowed() {
        // The refuse button stays visible only when getALLOWREFUSE equals "1" ignoring case; every
        // other value hides it.
        if (!StringUtils.isSameIgnoreCase("1", AppState.getLoginData().getALLOWREFUSE())) {
            refuseButton.setVisibility(View.GONE);
        }
    }

    private void bindOrderData() {
        OrderDatum d = datum;
        // A missing argument shows an error tip and leaves every view with its layout content.
        if (d == null) {
            showErrorTip("报错：datum == null");
        } else {
            eirNoView.setText(StringUtils.nullToEmpty(d.getEEIRNO()));
            // isExport is true when getEEIRTYPE is "E", and otherwise the order is shown as
            // import. isPick and isBack both read getTCOPERTYPE, as "E" and "F", so at most one of
            // them is true.
            boolean isExport = StringUtils.isSameIgnoreCase("E", d.getEEIRTYPE());
            boolean isPick = StringUtils.isSameIgnoreCase("E", d.getTCOPERTYPE());
            boolean isBack = StringUtils.isSameIgnoreCase("F", d.getTCOPERTYPE());
            boxNoView.setText(StringUtils.nullToEmpty(d.getECNTRNO()));
            // Export shows a sailing time and the cut-off time. Import instead shows an
            // arrival-time label, makes the yard-state view visible with a click handler, and
            // hides the cut-off time.
            if (isExport) {
                ieView.setText("出口");
                boxPlaceTypeView.setText(getResources().getString(R.string.od_zxd));
                boxPlaceView.setText(StringUtils.nullToEmpty(d.getTCLOADDEPOT()));
                timeTypeLabel.setText("开航时间：");
                shipTimeView.setText(StringUtils.nullToEmpty(d.getEVESSAILINGDATE()));
                cutBoxTimeView.setText("截箱时间：" + StringUtils.nullToEmpty(d.getMTCUTDATE()));
            } else {
                yardStateView.setVisibility(View.VISIBLE);
                yardStateView.setOnClickListener(new ContainerViewClickListener(this));
                ieView.setText("进口");
                boxPlaceTypeView.setText(getResources().getString(R.string.od_xxd));
                boxPlaceView.setText(StringUtils.nullToEmpty(d.getTCLOADDEPOT()));
                timeTypeLabel.setText("抵港时间：");
                shipTimeView.setText(StringUtils.nullToEmpty(d.getEVESSAILINGDATE()));
                cutBoxTimeView.setVisibility(View.GONE);
            }
            // When getTCOPERTYPE is neither "E" nor "F", typeView, the two place labels,
            // getBoxPlace1View and locationView keep their layout text.
            if (isPick) {
                typeView.setText("提箱");
                boxPlace1TypeView.setText("提箱地点：");
                boxPlace2TypeView.setText("提箱地点：");
                // Pick orders show getEOUTDEPOTNAMECN in both views, while return orders below use
                // getEINDEPOTNAMECN.
                getBoxPlace1View.setText(StringUtils.nullToEmpty(d.getEOUTDEPOTNAMECN()));
                locationView.setText(StringUtils.nullToEmpty(d.getEOUTDEPOTNAMECN()));
            }
            if (isBack) {
                typeView.setText("进场");
                boxPlace1TypeView.setText("返箱地点：");
                boxPlace2TypeView.setText("返箱地点：");
                getBoxPlace1View.setText(StringUtils.nullToEmpty(d.getEINDEPOTNAMECN()));
                locationView.setText(StringUtils.nullToEmpty(d.getEINDEPOTNAMECN()));
            }
            // Both vehicle views show the same getVEHICLENO value.
            carNo1View.setText(StringUtils.nullToEmpty(d.getVEHICLENO()));
            carNo2View.setText(StringUtils.nullToEmpty(d.getVEHICLENO()));
            sendTimeView.setText(StringUtils.nullToEmpty(d.getDISPATCHTIME()));
            // Worked cases: export pick and import return show the EDC dates, while export return,
            // import pick and any other operation type show the MT dates.
            if ((isExport && isPick) || (!isExport && isBack)) {
                inTimeView.setText(StringUtils.nullToEmpty(d.getEDCINDATE()));
                outTimeView.setText(StringUtils.nullToEmpty(d.getEDCOUTDATE()));
            } else {
                inTimeView.setText(StringUtils.nullToEmpty(d.getMTINDATE()));
                outTimeView.setText(StringUtils.nullToEmpty(d.getMTOUTDATE()));
            }
            billNoView.setText(StringUtils.nullToEmpty(d.getEBILLNO()));
            // Shows the type value and the size value joined by "/".
            boxSizeView.setText(StringUtils.nullToEmpty(d.getETYPEOFCNTR()) + "/" + d.getESIZEOFCNTR());
            sealNoView.setText(StringUtils.nullToEmpty(d.getESEALNO()));
            // These two place fields are filled for every order, whatever the operation type.
            getBoxPlace2View.setText(StringUtils.nullToEmpty(d.getEOUTDEPOTNAMECN()));
            backBoxPlaceView.setText(StringUtils.nullToEmpty(d.getEINDEPOTNAMECN()));
            vesselEnView.setText(StringUtils.nullToEmpty(d.getEVESVESSELNAMEEN()));
            vesselView.setText(StringUtils.nullToEmpty(d.getEVESVESSELNAMECN()));
            voyageView.setText(StringUtils.nullToEmpty(d.getEVESVOYAGE()));
        }
    }

    @Override
    protected View onCreateView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_detail, null);
            x.view().inject(this, rootView);
            initTopBar();
            // datum must be read before bindOrderData, which fills the views from it; initTopBar
            // does not use it.
            datum = (OrderDatum) getArguments().getSerializable("datum");
            hideRefuseIfNotAllowed();
            bindOrderData();
        }
        return rootView;
    }
}
