/*
 * Handles the dock-list reply for SegmentFragment and parses it into an AjaxResultT holding a List
 * of DockList. On error it toasts the server message. On success an empty list hides the tabs and
 * puts a no-data background on the pager. A non-empty list is appended to the fragment's dockList
 * before setupPages builds the tabs.
 */
package com.obsanex.fragment;

import android.view.View;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.model.DockList;

import app.util.ToastUtil;

import java.util.List;

class DockListCallback implements RequestHelper.ResponseListener {

    final SegmentFragment fragment;

    DockListCallback(SegmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        AjaxResultT<List<DockList>> json;
        json = GsonUtil.gson.fromJson(result, new DockTypeToken(this).getType());
        if (json.IsError) {
            // Concatenating with an empty string turns a null Message into the text null instead
            // of passing null.
            ToastUtil.showShort("" + json.Message);
        } else {
            if (json.Data.isEmpty()) {
                fragment.tabLayout.setVisibility(View.GONE);
                fragment.viewPager.setBackgroundResource(R.drawable.icon_has_no_data);
            } else {
                fragment.dockList.addAll(json.Data);
                fragment.setupPages();
            }
        }
    }

}
