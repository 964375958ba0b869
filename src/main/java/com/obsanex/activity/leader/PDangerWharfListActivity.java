/*
 * Shows terminal yard slots as an expandable group tree. onCreate starts the GetMTSlotList request
 * with the loading dialog and WharfListCallback, then binds the group and child click listeners.
 * yardGroups starts empty and is package-visible, so other classes in this package can reach it.
 */
package com.obsanex.activity.leader;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.YardGroup;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_pdanger_dynamic)
public class PDangerWharfListActivity extends BaseActivity {

    @ViewInject(R.id.iphone_tree_view)
    ExpandableListView treeView;

    List<YardGroup> yardGroups = new ArrayList<>();

    private void bindListeners() {

        treeView.setOnChildClickListener(new WharfChildClickListener(this));
        treeView.setOnGroupClickListener(new WharfGroupClickListener(this));

    }

    private void loadSlots() {
        loadingDialog.show();
        // This request carries no body parameters.
        RequestParams siteRequest = new RequestParams("https://service.example/handler/ajaxIJM.ashx?type=AjaxDangerousConManage&method=GetMTSlotList");

        RequestHelper.requestWithDialog(siteRequest, new WharfListCallback(this), this, loadingDialog);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSlots();
        bindListeners();

    }

}
