/*
 * queryMtktx upper-cases and checks the typed number, shows loadingDialog and posts the number
 * with a dock code. MtktxQueryCallback hands the raw reply back to showResult. showResult reads a
 * JSON envelope whose Data is itself a JSON string, decodes that into MtktxInfo, then fills an
 * inflated view and shows it in a CustomDialog. The clean icon only empties the input field. The
 * root view is built once and reused.
 */
package com.obsanex.fragment;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import bean.AjaxResultT;
import bean.GsonUtil;

import app.util.MaskTransformation;
import app.util.StringUtils;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.MtktxInfo;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import widget.CustomDialog;

/**
 * Query form for the number typed in contNoInput, sent with the dock chosen by the radio button;
 * results open in a dialog.
 */
public class MtktxFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    private View rootView;
    @ViewInject(R.id.et_mtktx_input)
    private EditText contNoInput;
    @ViewInject(R.id.radio_mtktx_ht)
    private RadioButton htRadio;

    /**
     * xUtils binds this private method to both views during inject. The view id chooses the
     * action, and any other id does nothing.
     */
    @Event({R.id.im_mtktx_clean, R.id.btn_mtktx_search})
    private void action(View view) {
        switch (view.getId()) {
            case R.id.btn_mtktx_search:
                queryMtktx();
                break;
            case R.id.im_mtktx_clean:
                contNoInput.setText("");
                break;
        }
    }

    void showResult(String result) {
        AjaxResultT<String> json;
        // Data arrives as a String, so a second parse into MtktxInfo follows when there is no
        // error.
        json = GsonUtil.gson.fromJson(result, new MtktxTypeToken(this).getType());
        if (json.IsError) {
            // On error the message goes to a CustomDialog constructor and no result view is built.
            new CustomDialog(getActivity(), json.Message);
        } else {
            MtktxInfo mtktx = GsonUtil.gson.fromJson(json.Data, MtktxInfo.class);
            View v = getLayoutInflater().inflate(R.layout.view_ktxcx, null);
            TextView slot = v.findViewById(R.id.tv_view_ktx_slot);
            TextView cantx = v.findViewById(R.id.tv_view_ktx_cantx);
            TextView lockFlag = v.findViewById(R.id.tv_view_ktx_lockflag);
            TextView txRemark = v.findViewById(R.id.tv_view_ktx_txremark);
            TextView remark = v.findViewById(R.id.tv_view_ktx_remark);
            // A user type of 15 hides the whole slot row. Every other user type gets the slot text
            // filled in.
            if (AppState.getUserType() == 15) {
                v.findViewById(R.id.ll_view_ktx_slot).setVisibility(View.GONE);
            } else {
                slot.setText(StringUtils.nullToEmpty(mtktx.getSLOT()));
            }
            // Each field passes through StringUtils.nullToEmpty before it is set on its TextView.
            cantx.setText(StringUtils.nullToEmpty(mtktx.getCANTX()));
            lockFlag.setText(StringUtils.nullToEmpty(mtktx.getLOCKFLAG()));
            txRemark.setText(StringUtils.nullToEmpty(mtktx.getTXREMARK()));
            remark.setText(StringUtils.nullToEmpty(mtktx.getREMARK()));
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            builder.setTitle(R.string.ktx_show);
            builder.setView(v);
            builder.setPositiveButton(android.R.string.yes, null);
            builder.create().show();
        }
    }

    private void queryMtktx() {
        // Upper-casing means input such as abcd1234567 is sent as ABCD1234567. Only an empty
        // string is rejected here, so short input still reaches the server.
        String contNo = contNoInput.getText().toString().toUpperCase();
        if (contNo.isEmpty()) {
            showErrorTip("请输入箱号！");
            return;
        }
        // The dialog is shown before the request starts and handed to requestWithDialog along with
        // the callback.
        loadingDialog.show();
        String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=GetMtktxInfo";
        RequestParams params = new RequestParams(url);
        // A checked radio button sends HT and anything else sends HR, so each query carries
        // exactly one dock code.
        if (htRadio.isChecked()) {
            params.addBodyParameter("dock", "HT");
        } else {
            params.addBodyParameter("dock", "HR");
        }
        params.addBodyParameter("contno", contNo);
        RequestHelper.requestWithDialog(params, new MtktxQueryCallback(this), getActivity(), loadingDialog);
    }

    private void initTopBar() {
        topBar.setTitle("码头可提箱信息查询");
        topBar.addLeftBackImageButton().setOnClickListener(new MtktxBackListener(this));
    }

    private void initInput() {
        // A TransformationMethod changes only how the text is displayed; getText still returns
        // what was typed.
        contNoInput.setTransformationMethod(new MaskTransformation());
        // Caps typed input at 11 characters.
        contNoInput.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(11)
        });
    }

    @Override
    protected View onCreateView() {
        // Inflation, injection and setup happen once. Later calls return the cached view with its
        // current input.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mtktx, null);
            x.view().inject(this, rootView);
            initTopBar();
            initInput();
        }
        return rootView;
    }

}
