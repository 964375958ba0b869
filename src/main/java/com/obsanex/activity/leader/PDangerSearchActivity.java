/*
 * Search form for dangerous-goods containers at one terminal, whose name comes from the "terminal"
 * extra and fills the title template. Pressing search sends every field, empty ones included, with
 * the terminal to the SearchDGcont endpoint, and PDangerSearchCallback handles the reply. A toggle
 * listener is attached to the checkbox for the extra search conditions.
 */
package com.obsanex.activity.leader;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_pdanger_search)
public class PDangerSearchActivity extends BaseActivity {

    @ViewInject(R.id.tv_pdanger_search_titile)
    private TextView titleView;
    @ViewInject(R.id.et_pdanger_search_contNo)
    private EditText contNoEdit;
    @ViewInject(R.id.et_pdanger_search_vessel)
    private EditText vesselEdit;
    @ViewInject(R.id.et_pdanger_search_voyage)
    private EditText voyageEdit;
    @ViewInject(R.id.et_pdanger_search_blNo)
    private EditText blNoEdit;
    @ViewInject(R.id.et_pdanger_search_dcp)
    private EditText dcpEdit;
    @ViewInject(R.id.et_pdanger_search_packMode)
    private EditText packModeEdit;
    @ViewInject(R.id.et_pdanger_search_danClass)
    private EditText danClassEdit;
    @ViewInject(R.id.cb_show_more)
    CheckBox moreCheckBox;
    @ViewInject(R.id.ll_pdanger_search_more)
    View moreView;

    /**
     * Set once in onCreate and sent with every search request.
     */
    private String terminal;

    @Event({R.id.btn_pdanger_search})
    private void search(View view) {
        String contNo = contNoEdit.getText().toString().trim();
        String vessel = vesselEdit.getText().toString().trim();
        String voyage = voyageEdit.getText().toString().trim();
        String blno = blNoEdit.getText().toString().trim();
        String dcp = dcpEdit.getText().toString().trim();
        String packMode = packModeEdit.getText().toString().trim();
        String danClass = danClassEdit.getText().toString().trim();
        // Joining all seven fields tests whether at least one is non-empty. With only voyage "12"
        // filled the request goes out; with every field blank the "请输入" tip shows instead.
        if (!TextUtils.isEmpty(contNo + vessel + voyage + blno + dcp + packMode + danClass)) {
            // The dialog is shown here and handed to requestWithDialog together with the request.
            loadingDialog.show();
            RequestParams params = new RequestParams("https://service.example/handler/ajaxIJM.ashx?type=AjaxDangerousConManage&method=SearchDGcont");
            params.addBodyParameter("terminal", terminal);
            params.addBodyParameter("contNo", contNo);
            params.addBodyParameter("vessel", vessel);
            params.addBodyParameter("voyage", voyage);
            params.addBodyParameter("blno", blno);
            params.addBodyParameter("dcp", dcp);
            params.addBodyParameter("packMode", packMode);
            params.addBodyParameter("danClass", danClass);
            RequestHelper.requestWithDialog(params, new PDangerSearchCallback(this), this,loadingDialog);
        } else {
            showErrorTip("请输入");
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the title is formatted, because the title template takes the terminal name;
        // a missing extra leaves terminal null, and that is also what gets sent.
        terminal = getIntent().getStringExtra("terminal");
        titleView.setText(String.format(getResources().getString(R.string.danger_search_title), terminal));
        moreCheckBox.setOnCheckedChangeListener(new MoreConditionsToggleListener(this));

    }
}
