/*
 * Shows one accepted dispatch order and handles the actions on it: booking or confirming through
 * the bottom button, taking or viewing the container and seal photos, editing the seal number, and
 * reloading from the server. The order arrives as an OrderDatum, passed as the serializable
 * "datum" argument. onCreateView injects the views, then runs initTopBar, readArguments and
 * bindData in that order. bindData derives isAppointFlow and confirmStatus, which the bottom
 * button handler reads. Photo results come back through onFragmentResult under request codes 2 and
 * 3; they update datum and set AppState's ready flag. loadDetailFromServer, submitSealNo and
 * sendConfirmRequest have no callers in this class, and the listener and callback objects built
 * here receive this fragment.
 */
package com.obsanex.eir;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.account.PhotoUploadFragment;
import com.obsanex.account.ShowPhotoFragment;
import com.obsanex.activity.send.ShowKeyboardRunnable;
import com.obsanex.model.OrderDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util.MaskTransformation;
import app.util.StringUtils;
import app.util.ToastUtil;
import widget.CustomDialog;

/**
 * 已接单单据详情界面
 */
public class OrderedDetailFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.tv_ordered_detail_eirNo)
    private TextView eirNoView;
    @ViewInject(R.id.tv_ordered_detail_ie)
    private TextView ieView;
    @ViewInject(R.id.tv_ordered_detail_sendTime)
    private TextView sendTimeView;
    @ViewInject(R.id.tv_ordered_detail_type)
    private TextView typeView;
    @ViewInject(R.id.tv_ordered_detail_carNo1)
    private TextView carNo1View;
    @ViewInject(R.id.tv_ordered_detail_carNo2)
    private TextView carNo2View;
    @ViewInject(R.id.tv_ordered_detail_inTime)
    private TextView inTimeView;
    @ViewInject(R.id.tv_ordered_detail_outTime)
    private TextView outTimeView;
    @ViewInject(R.id.tv_ordered_detail_billNo)
    private TextView billNoView;
    @ViewInject(R.id.tv_ordered_detail_boxSize)
    private TextView boxSizeView;
    @ViewInject(R.id.tv_ordered_detail_boxNo)
    private TextView boxNoView;
    @ViewInject(R.id.tv_ordered_detail_boxPlaceType)
    private TextView boxPlaceTypeView;
    @ViewInject(R.id.tv_ordered_detail_boxPlace)
    private TextView boxPlaceView;
    @ViewInject(R.id.tv_ordered_detail_yardstate)
    private TextView yardStateView;
    @ViewInject(R.id.tv_ordered_detail_sealNo)
    TextView sealNoView;
    @ViewInject(R.id.tv_ordered_detail_boxPlace1Type)
    private TextView boxPlace1TypeView;
    @ViewInject(R.id.tv_ordered_detail_getBoxPlace1)
    private TextView getBoxPlace1View;
    @ViewInject(R.id.tv_ordered_detail_location)
    private TextView locationView;
    @ViewInject(R.id.tv_ordered_detail_boxPlace2Type)
    private TextView boxPlace2TypeView;
    @ViewInject(R.id.tv_ordered_detail_getBoxPlace2)
    private TextView getBoxPlace2View;
    @ViewInject(R.id.tv_ordered_detail_backBoxPlace)
    private TextView backBoxPlaceView;
    @ViewInject(R.id.ct_ordered_detail_contPhoto)
    private CheckedTextView contPhotoCheck;
    @ViewInject(R.id.ct_ordered_detail_sealsPhoto)
    private CheckedTextView sealsPhotoCheck;
    @ViewInject(R.id.tv_ordered_detail_vesselen)
    private TextView vesselEnView;
    @ViewInject(R.id.tv_ordered_detail_vessel)
    private TextView vesselView;
    @ViewInject(R.id.tv_ordered_detail_voyage)
    private TextView voyageView;
    @ViewInject(R.id.tv_ordered_detail_cutBoxTime)
    private TextView cutBoxTimeView;
    @ViewInject(R.id.tv_ordered_detail_timeType)
    private TextView timeTypeView;
    @ViewInject(R.id.tv_ordered_detail_shipTime)
    private TextView shipTimeView;
    @ViewInject(R.id.rl_matou)
    private View matouRow;
    @ViewInject(R.id.tv_ordered_detail_matou)
    private TextView matouView;
    @ViewInject(R.id.btn_ordered_detailed)
    private Button detailButton;

    /**
     * Set when the layout is inflated in onCreateView. readArguments looks up the seal edit link
     * through it, so it must be set before readArguments runs.
     */
    private View rootView;
    /**
     * Package-private, so other classes in this package can reach it. onFragmentResult writes new
     * photo paths into it, and when it is null bindData binds nothing.
     */
    OrderDatum datum;
    /**
     * The confirm status from datum, with null turned into an empty string. It is set only by
     * bindData and read by onBottomButtonClick.
     */
    private String confirmStatus;

    /**
     * true 时显示 MT 进出闸时间并走预约流程，false 时显示进出场时间
     */
    private boolean isAppointFlow = false;


    /**
     * 箱照、铅封照及铅封编辑按钮
     */
    @Event({R.id.ct_ordered_detail_contPhoto, R.id.ct_ordered_detail_sealsPhoto, R.id.tv_ordered_detail_sealedit})
    private void onClick(View v) {
        // Every branch reads datum without a null check, so this handler assumes datum came in the
        // arguments.
        switch (v.getId()) {
            case R.id.tv_ordered_detail_sealedit:
                showSealEditDialog();
                break;
            case R.id.ct_ordered_detail_contPhoto:

                // ISCONT tells the next screen whether this is the container photo (true) or the
                // seal photo (false). EIR carries the order number, or an empty string when it is
                // null.
                Bundle contBundle = new Bundle();
                contBundle.putBoolean("ISCONT", true);
                contBundle.putString("EIR", StringUtils.nullToEmpty(datum.getEEIRNO()));
                // A checked box means a photo path is already known, so the viewer opens with it
                // as "url"; otherwise the upload screen opens. Both use request code 2, which
                // onFragmentResult maps back to the container photo.
                if (contPhotoCheck.isChecked()) {
                    ShowPhotoFragment imageFragment = new ShowPhotoFragment();
                    contBundle.putString("url", datum.getCONTBACKPIC());
                    imageFragment.setArguments(contBundle);
                    startFragmentForResult(imageFragment, 2);
                } else {
                    PhotoUploadFragment cameraFragment = new PhotoUploadFragment();
                    cameraFragment.setArguments(contBundle);
                    startFragmentForResult(cameraFragment, 2);
                }

                break;
            case R.id.ct_ordered_detail_sealsPhoto:
                Bundle sealBundle = new Bundle();
                sealBundle.putBoolean("ISCONT", false);
                sealBundle.putString("EIR", StringUtils.nullToEmpty(datum.getEEIRNO()));
                // Same choice as for the container photo, but with the seal photo path and request
                // code 3, the code onFragmentResult treats as the seal photo.
                if (sealsPhotoCheck.isChecked()) {
                    ShowPhotoFragment imageFragment = new ShowPhotoFragment();
                    sealBundle.putString("url", datum.getSEALPIC());
                    imageFragment.setArguments(sealBundle);
                    startFragmentForResult(imageFragment, 3);
                } else {
                    PhotoUploadFragment cameraFragment = new PhotoUploadFragment();
                    cameraFragment.setArguments(sealBundle);
                    startFragmentForResult(cameraFragment, 3);
                }

                break;
        }
    }

    /**
     * 底部按钮：预约或确认
     */
    @Event(R.id.btn_ordered_detailed)
    private void onBottomButtonClick(View v) {
        // isAppointFlow and confirmStatus are both set in bindData, so this handler depends on
        // bindData having run first. In the appointment flow, an empty status opens
        // AppointFragment and status "2" opens the confirm dialog. Statuses "1" and "3" do nothing
        // here, and bindData also disables the button for them.
        if (isAppointFlow) {
            //未预约时跳转新预约页面
            if (TextUtils.isEmpty(confirmStatus)) {
                //为空
                AppointFragment appointFragment = new AppointFragment();
                // AppointFragment receives the whole datum under the same "datum" key that
                // readArguments reads here.
                Bundle bundle = new Bundle();
                bundle.putSerializable("datum", datum);
                appointFragment.setArguments(bundle);
                startFragment(appointFragment);
            }else if ("2".equalsIgnoreCase(confirmStatus)) {
                //只有"2"是可点击的
                //确认按钮，判断所有数据是否完整后弹出确认框
                if(TextUtils.isEmpty(datum.getECNTRNO())){
                    // The container number, MT gate-in time and MT gate-out time are checked in
                    // that order. The first empty one shows a message dialog and stops, so the
                    // confirm dialog opens only when all three are present.
                    new CustomDialog(getContext(), "箱号为空，请联系人员补充完整后在操作");
                    return;
                } else if (TextUtils.isEmpty(datum.getMTINDATE())) {
                    new CustomDialog(getContext(), "进闸时间为空，请联系人员补充完整后在操作");
                    return;
                } else if (TextUtils.isEmpty(datum.getMTOUTDATE())) {
                    new CustomDialog(getContext(), "出闸时间为空，请联系人员补充完整后在操作");
                    return;
                } else {
                    // With all three fields present, the MT confirm dialog opens, and its listener
                    // holds this fragment.
                    new CustomDialog(getContext(),
                            new ConfirmMtDialogListener(this));
                }
            }

        } else {
            // Outside the appointment flow, bindData enables the button for any status other than
            // "1". The same order of checks then applies to the container number and the EDC in
            // and out times.
            if(TextUtils.isEmpty(datum.getECNTRNO())){
                new CustomDialog(getContext(), "箱号为空，请联系人员补充完整后在操作");
                return;
            } else if (TextUtils.isEmpty(datum.getEDCINDATE())) {
                new CustomDialog(getContext(), "进场时间为空，请联系人员补充完整后在操作");
                return;
            } else if (TextUtils.isEmpty(datum.getEDCOUTDATE())) {
                new CustomDialog(getContext(), "出场时间为空，请联系人员补充完整后在操作");
                return;
            } else {
                // The cancel and confirm labels come from string resources, and
                // ConfirmDcDialogListener gets this fragment.
                new CustomDialog(getContext(), "提示", "确认操作？", R.string.cancel, R.string.confirm, new ConfirmDcDialogListener(this));
            }

        }
    }

    /**
     * 刷新详情界面
     */
    final void loadDetailFromServer() {
        // The loading dialog is shown first, then handed to RequestHelper.requestWithDialog along
        // with the request.
        loadingDialog.show();
        RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=GetMtktxInfobyTxd");
        // The query is keyed by datum's EOUTDEPOT and ECNTRNO values, and KtxInfoCallback receives
        // this fragment to handle the reply.
        params.addBodyParameter("txd", datum.getEOUTDEPOT());
        params.addBodyParameter("contno", datum.getECNTRNO());
        RequestHelper.requestWithDialog(params, new KtxInfoCallback(this), getContext(),loadingDialog);
    }

    private void bindData() {
        // With no datum, every view keeps its layout default, isAppointFlow stays false and
        // confirmStatus stays unset.
        if (datum == null) {
            return;
        }
        eirNoView.setText(StringUtils.nullToEmpty(datum.getEEIRNO()));
        // Export means EEIRTYPE "E". Pick-up means TCOPERTYPE "E" and return means TCOPERTYPE "F",
        // all compared ignoring case. Any other TCOPERTYPE sets neither flag, so the type and
        // place labels keep their layout text.
        boolean isExport = StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE());
        boolean isPick = StringUtils.isSameIgnoreCase("E", datum.getTCOPERTYPE());
        boolean isBack = StringUtils.isSameIgnoreCase("F", datum.getTCOPERTYPE());
        boxNoView.setText(StringUtils.nullToEmpty(datum.getECNTRNO()));
        // Both branches fill the box place and the ship time from the same fields; only the labels
        // differ. For imports the cut-off text is still set, but its view is hidden.
        if (isExport) {
            // 出口
            ieView.setText("出口");
            boxPlaceTypeView.setText(getResources().getString(R.string.od_zxd));
            boxPlaceView.setText(StringUtils.nullToEmpty(datum.getTCLOADDEPOT()));
            timeTypeView.setText("开航时间：");
            shipTimeView.setText(StringUtils.nullToEmpty(datum.getEVESSAILINGDATE()));
            cutBoxTimeView.setVisibility(View.VISIBLE);
            cutBoxTimeView.setText("截箱时间：" + StringUtils.nullToEmpty(datum.getMTCUTDATE()));

        } else {
            // 进口
            ieView.setText("进口");
            boxPlaceTypeView.setText(getResources().getString(R.string.od_xxd));
            boxPlaceView.setText(StringUtils.nullToEmpty(datum.getTCLOADDEPOT()));
            timeTypeView.setText("抵港时间：");
            shipTimeView.setText(StringUtils.nullToEmpty(datum.getEVESSAILINGDATE()));
            cutBoxTimeView.setVisibility(View.GONE);
            cutBoxTimeView.setText("截箱时间：" + StringUtils.nullToEmpty(datum.getMTCUTDATE()));
            // Only imports show the yard state row and make it clickable. For exports it keeps its
            // layout visibility and gets no listener.
            yardStateView.setVisibility(View.VISIBLE);
            yardStateView.setOnClickListener(new CheckBoxNumberClickListener(this));
        }
        //进场还是提柜
        if (isPick) {
            typeView.setText("提箱");
            boxPlace1TypeView.setText("提箱地点：");
            boxPlace2TypeView.setText("提箱地点：");
            getBoxPlace1View.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
            locationView.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
        }
        if (isBack) {
            typeView.setText("进场");
            boxPlace1TypeView.setText("返箱地点：");
            boxPlace2TypeView.setText("返箱地点：");
            getBoxPlace1View.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
            locationView.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
        }

        // 上下两处车牌
        carNo1View.setText(StringUtils.nullToEmpty(datum.getVEHICLENO()));
        carNo2View.setText(StringUtils.nullToEmpty(datum.getVEHICLENO()));
        // 派单时间
        sendTimeView.setText(StringUtils.nullToEmpty(datum.getDISPATCHTIME()));

        // 出口提箱或进口进场显示进出场时间，其余显示MT进出闸时间

        if ((isExport && isPick) || (!isExport && isBack)) {
            isAppointFlow = false;
            inTimeView.setText(StringUtils.nullToEmpty(datum.getEDCINDATE()));
            outTimeView.setText(StringUtils.nullToEmpty(datum.getEDCOUTDATE()));
        } else {
            isAppointFlow = true;
            inTimeView.setText(StringUtils.nullToEmpty(datum.getMTINDATE()));
            outTimeView.setText(StringUtils.nullToEmpty(datum.getMTOUTDATE()));
        }

        // 关单
        billNoView.setText(StringUtils.nullToEmpty(datum.getEBILLNO()));
        // 箱型
        boxSizeView.setText(StringUtils.nullToEmpty(datum.getETYPEOFCNTR()) + "/" + datum.getESIZEOFCNTR());
        // 封条
        sealNoView.setText(StringUtils.nullToEmpty(datum.getESEALNO()));
        // 提箱地点与返箱地点
        getBoxPlace2View.setText(StringUtils.nullToEmpty(datum.getEOUTDEPOTNAMECN()));
        // The return place always shows EINDEPOTNAMECN, just as the line above always shows
        // EOUTDEPOTNAMECN, whatever the operation type.
        backBoxPlaceView.setText(StringUtils.nullToEmpty(datum.getEINDEPOTNAMECN()));
        // 英文船名、中文船名、航次
        vesselEnView.setText(StringUtils.nullToEmpty(datum.getEVESVESSELNAMEEN()));
        vesselView.setText(StringUtils.nullToEmpty(datum.getEVESVESSELNAMECN()));
        voyageView.setText(StringUtils.nullToEmpty(datum.getEVESVOYAGE()));
        //当进口，提箱时需显示码头放行是否
        if (!isExport) {
            if (isPick) {
                matouRow.setVisibility(View.VISIBLE);
                // A null flag shows 否 without parsing. Otherwise Integer.valueOf parses the
                // string, which must be numeric, and only a value equal to 1 shows 是; for example
                // "1" or "01" gives 是 and "0" gives 否.
                if (datum.getMTPASSFLAG() != null && Integer.valueOf(datum.getMTPASSFLAG()) == 1) {
                    matouView.setText("是");
                } else {
                    matouView.setText("否");
                }
            }
        }


        // 按确认状态设置底部按钮文字及是否可点击
        confirmStatus = StringUtils.nullToEmpty(datum.getCONFIRMSTATUS());
        // Appointment flow: an empty status is bookable, "1" is waiting, "2" is the only enabled
        // confirm, "3" is refused, and any other value is disabled as a parameter error. Plain
        // flow: only "1" disables the button; empty or any other value leaves 确认 enabled.
        if (isAppointFlow) {
            if (TextUtils.isEmpty(confirmStatus)) {
                setConfirmButton("立即预约", true);
            } else if ("1".equalsIgnoreCase(confirmStatus)) {
                setConfirmButton("待确认", false);
            } else if ("2".equalsIgnoreCase(confirmStatus)) {
                setConfirmButton("确认", true);
            } else if ("3".equalsIgnoreCase(confirmStatus)) {
                setConfirmButton("已拒绝", false);
            } else {
                setConfirmButton("参数错误", false);
            }
        } else {
            if ("1".equalsIgnoreCase(confirmStatus)) {
                setConfirmButton("已确认", false);
            } else {
                setConfirmButton("确认", true);
            }
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTopBar() {
        // The back button goes through DetailCloseClickListener. The QR code icon, given the id
        // ordered_detail_right, goes through ShowEirClickListener. Both listeners get this
        // fragment.
        topBar.setTitle("单据详情");
        topBar.addLeftBackImageButton().setOnClickListener(new DetailCloseClickListener(this));
        topBar.addRightImageButton(R.mipmap.qrcode, R.id.ordered_detail_right).setOnClickListener(new ShowEirClickListener(this));
    }

    /**
     * 读取参数
     */
    private void readArguments() {
        Bundle args = getArguments();
        // The arguments Bundle must be present. datum is still null if the key is absent, and
        // bindData then binds nothing.
        datum = (OrderDatum) args.getSerializable("datum");
        // A true "A" flag hides the bottom button, so neither booking nor confirming can be
        // reached from this screen.
        if (args.getBoolean("A")) {
            detailButton.setVisibility(View.GONE);
        }
        // The seal edit link shows only when the logged-in user's CHANGESEALAUTH equals "1",
        // ignoring case.
        if (StringUtils.isSameIgnoreCase("1", AppState.getLoginData().getCHANGESEALAUTH())) {
            rootView.findViewById(R.id.tv_ordered_detail_sealedit).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.tv_ordered_detail_sealedit).setVisibility(View.GONE);
        }

    }


    private void showSealEditDialog() {
        // The layout is inflated with no parent and then handed to the dialog builder as its
        // content view.
        View inputView = getLayoutInflater().inflate(R.layout.view_customdialog_input, null);
        final EditText editText = (EditText) inputView.findViewById(R.id.et_customdialog_input);

        MaskTransformation maskTransformation = new MaskTransformation();
        // As a TransformationMethod, it changes only how the text is displayed; getText still
        // returns the characters typed.
        editText.setTransformationMethod(maskTransformation);
        //输入完成时
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        CustomDialog.Builder inputDialog = new CustomDialog.Builder(getContext());
        inputDialog.setTitle("铅封号");
        editText.setText(StringUtils.nullToEmpty(datum.getESEALNO()));
        // The field is prefilled with the current seal number and the cursor is placed at its end.
        // A null seal number gives an empty field with the cursor at 0.
        editText.setSelection(StringUtils.nullToEmpty(datum.getESEALNO()).length());

        // Input is capped at 30 characters. The key listener accepts only the characters listed in
        // the rule_password string resource.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.rule_password)));
        inputDialog.setView(inputView);
        inputDialog.setNegativeButton(android.R.string.cancel, null);
        // OK hands the EditText to EsealChangeClickListener along with this fragment; cancel is
        // given no listener.
        inputDialog.setPositiveButton(android.R.string.ok, new EsealChangeClickListener(this, editText));
        // The keyboard request below is posted to the EditText 100 ms after show(), so it runs
        // once the dialog is on screen.
        inputDialog.create().show();
        //虚拟键盘延时弹出
        editText.postDelayed(new ShowKeyboardRunnable(this, editText), 100);
    }

    @Override
    protected View onCreateView() {
        // Each call inflates and binds a new view, unlike the two tab screens, which cache theirs.
        // Injection must come first, and readArguments must run before bindData, because bindData
        // reads the datum that readArguments loads.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ordered_detail, null);
        x.view().inject(this, rootView);
        initTopBar();
        readArguments();
        bindData();
        return rootView;
    }


    /**
     * 更改铅封信息
     */
    void submitSealNo(final String sealNo) {
        // Shows the loading dialog and sends the order number, the new seal number and the stored
        // token as teleNo. ModifySealCallback gets this fragment and the new seal number.
        loadingDialog.show();
        RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=EditSealNo4PhoneDriver");
        params.addBodyParameter("eirNo", datum.getEEIRNO());
        params.addBodyParameter("sealNo", sealNo);
        params.addBodyParameter("teleNo", AppState.getToken());
        RequestHelper.requestWithDialog(params, new ModifySealCallback(this, sealNo), getContext(),loadingDialog);
    }

    /**
     * 确认派单
     */
    void sendConfirmRequest(String url) {
        // A null DISPATCHID becomes an empty string, which shows a toast and sends nothing.
        // Otherwise the ID is posted, with isConfirm fixed at "1", to whatever URL the caller
        // passes.
        String dispatchId = datum.getDISPATCHID() == null ? "" : String.valueOf(datum.getDISPATCHID());
        if (TextUtils.isEmpty(dispatchId)) {
            ToastUtil.showShort("派单ID号为空");
            return;
        }
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("dispatchId", dispatchId);
        params.addBodyParameter("isConfirm", "1");
        // This uses RequestHelper.request rather than requestWithDialog, so no loading dialog is
        // shown. SubmitResponseHandler gets this fragment.
        RequestHelper.request(params, new SubmitResponseHandler(this));
    }

    /**
     * 设置底部按钮文字及是否可点击
     */
    private void setConfirmButton(String name, boolean isEnable) {
        // Disabling also greys the background and sets black text. Enabling sets no colours, so
        // the layout's own colours apply; bindData calls this once for each freshly inflated view.
        detailButton.setEnabled(isEnable);
        if (!isEnable) {
            detailButton.setBackgroundColor(getResources().getColor(R.color.gray_light));
            detailButton.setTextColor(getResources().getColor(R.color.black));
        }
        detailButton.setText(name);
    }

    /**
     * 当图库或者相机执行完毕时，文字变成查看图片样式
     */
    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Codes 2 and 3 are the request codes that onClick uses for the container and seal photos,
        // and only result code 1 is acted on. The returned "string" extra is stored as the photo
        // path in datum, so the next tap on the now-checked box opens the viewer with it.
        if (requestCode == 2) {
            if (resultCode == 1) {
                // 箱照
                String picPath = data.getStringExtra("string");
                contPhotoCheck.setChecked(true);
                contPhotoCheck.setText(Html.fromHtml("<u>箱照查看</u>"));
                datum.setCONTBACKPIC(picPath);
                // Sets AppState's ready flag, which OrderedFragment and PickupEntryFragment check
                // in their own onFragmentResult to decide whether to reload their lists.
                AppState.setReady(true);
            }
        } else if (requestCode == 3) {
            if (resultCode == 1) {
                // 封条照
                String picPath = data.getStringExtra("string");
                sealsPhotoCheck.setChecked(true);
                sealsPhotoCheck.setText(Html.fromHtml("<u>铅封照查看</u>"));
                datum.setSEALPIC(picPath);
                AppState.setReady(true);
            }
        }
    }


}
