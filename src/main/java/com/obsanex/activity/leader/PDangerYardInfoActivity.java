/*
 * Paged list of the dangerous-goods containers in one yard slot; the title is built from the slot
 * and count of the "YardDatum" extra. loadPage posts the terminal, slot and index range through
 * the xUtils HTTP manager, and DangerYardInfoCallback gets the requested range. refreshAdapter
 * shares dangerBoxData with the adapter. The more button asks for the range ten past startIndex
 * and endIndex.
 */
package com.obsanex.activity.leader;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.adapter.DangerYardAdapter;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.DangerBoxDatum;
import com.obsanex.model.YardChild;

import java.util.ArrayList;
import java.util.List;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_pdanger_yard_info)
public class PDangerYardInfoActivity extends BaseActivity {

    @ViewInject(R.id.tv_pdanger_yardInfo_title)
    private TextView titleView;
    @ViewInject(R.id.listView_pdanger_yard_info)
    private ListView listView;
    @ViewInject(R.id.tv_pdanger_yard_info_more)
    View moreView;
    private DangerYardAdapter adapter;
    List<DangerBoxDatum> dangerBoxData = new ArrayList<>();

    private String terminal;
    /**
     * startIndex and endIndex begin at the first page's range, 1 to 10; more() reads them on every
     * click, so the next range follows from their current values.
     */
    int startIndex = 1;
    int endIndex = 10;
    private YardChild yardChild;

    @Event(R.id.tv_pdanger_yard_info_more)
    private void more(View view) {
        // With startIndex 1 and endIndex 10 this asks for indexes 11 to 20.
        loadPage(startIndex + 10, endIndex + 10);

    }

    /**
     * The first call creates the adapter and attaches it; later calls pass the same list to
     * setData instead of replacing the adapter.
     */
    final void refreshAdapter() {
        if (adapter == null) {
            adapter = new DangerYardAdapter(this, dangerBoxData);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(dangerBoxData);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        terminal = getIntent().getStringExtra("terminal");
        // This extra must be present, because the title and every loadPage call read its slot.
        yardChild = (YardChild) getIntent().getSerializableExtra("YardDatum");
        titleView.setText(String.format("堆场%s 总共%s箱", yardChild.getSLOT(), yardChild.getCOUNT()));
        loadPage(1, 10);
        listView.setOnItemClickListener(new YardInfoItemClickListener(this));

    }

    private void loadPage(int start, int end) {
        loadingDialog.show();
        RequestParams params = new RequestParams("https://service.example/handler/ajaxIJM.ashx?type=AjaxDangerousConManage&method=GetDGConList");
        params.addBodyParameter("terminal", terminal);
        params.addBodyParameter("slot", yardChild.getSLOT());
        params.addBodyParameter("startIndex", start + "");
        params.addBodyParameter("endIndex", "" + end);
        HttpManager manager = org.xutils.x.http();
        // The parameters go through RequestHelper.encryptParams before they are sent.
        RequestHelper.encryptParams(params);
        // The callback receives the same start and end that were sent in the request.
        manager.post(params, new DangerYardInfoCallback(this, start, end));
    }


}
