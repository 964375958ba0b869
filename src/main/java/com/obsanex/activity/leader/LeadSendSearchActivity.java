/*
 * Search form for send orders. The user types an order number, may pick import or export from a
 * dialog, and may add a vessel name and voyage. A valid search opens SendSearchItemActivity with
 * these values as extras; the clean button empties all four fields.
 */
package com.obsanex.activity.leader;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.activity.send.SendSearchItemActivity;
import com.obsanex.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util.StringUtils;
import app.util.ToastUtil;

@ContentView(R.layout.activity_lead_send_search)
public class LeadSendSearchActivity extends BaseActivity {

    @ViewInject(R.id.tv_lead_send_search_ieType)
    TextView ieTypeView;
    @ViewInject(R.id.et_lead_send_search_eirNo)
    private EditText eirNoEdit;
    @ViewInject(R.id.et_lead_send_search_shipName)
    private EditText vesselNameEdit;
    @ViewInject(R.id.et_lead_send_search_ship)
    private EditText voyageEdit;

    @Event({R.id.tv_lead_send_search_clean, R.id.btn_lead_send_search, R.id.tv_lead_send_search_ieType})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lead_send_search_clean:
                eirNoEdit.setText("");
                ieTypeView.setText("");
                vesselNameEdit.setText("");
                voyageEdit.setText("");
                break;
            case R.id.tv_lead_send_search_ieType:
                String[] ieType = {"进口", "出口"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                ArrayAdapter ieTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, ieType);
                // Checked position -1 means no row is preselected; LeadSendItemClickListener gets
                // the same label array as the adapter.
                builder.setSingleChoiceItems(ieTypeAdapter, -1, new LeadSendItemClickListener(this, ieType));
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            case R.id.btn_lead_send_search:
                submitSearch();
                break;
        }

    }

    private void initFilters() {
        // Filters run in order, so letters are uppercased before the allowed-character check from
        // the digists string resource, and input is capped at 20 characters.
        eirNoEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20), DigitsKeyListener.getInstance(getString(R.string.digists))});

    }

    private void submitSearch() {
        String searchTerm = eirNoEdit.getText().toString().trim();
        // At least 6 characters are required after trimming: e.g. "AB123" (5) shows a toast and
        // nothing is started.
        if (searchTerm.length() < 6) {
            ToastUtil.showShort("请至少输入单号后6位");
            return;
        }
        String ieType = ieTypeView.getText().toString();
        // The intent is built with the application context from x.app() rather than with this
        // activity.
        Intent intent = new Intent(x.app(), SendSearchItemActivity.class);
        intent.putExtra("term", searchTerm);
        // The "parameter" extra is "I" for import and "E" for export. It is left out when the
        // label matches neither, e.g. after the clean button emptied it.
        if (StringUtils.isSameIgnoreCase("进口", ieType)) {
            intent.putExtra("parameter", "I");
        } else if (StringUtils.isSameIgnoreCase("出口", ieType)) {
            intent.putExtra("parameter", "E");
        }
        intent.putExtra("vesselName", vesselNameEdit.getText().toString().trim());
        intent.putExtra("voyage", voyageEdit.getText().toString().trim());
        intent.putExtra("title", "综合查询");
        startActivity(intent);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFilters();

    }
}
