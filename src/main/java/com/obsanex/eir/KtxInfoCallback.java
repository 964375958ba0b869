/*
 * Shows a query result in a dialog. The response is parsed with KtxInfoType, and on success its
 * Data string is parsed again as an MtktxInfo object whose five fields fill the view_ktxcx layout.
 * An error response only shows its message as a tip.
 */
package com.obsanex.eir;

import android.view.View;
import android.widget.TextView;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.model.MtktxInfo;
import widget.CustomDialog;

class KtxInfoCallback implements RequestHelper.ResponseListener {
    final OrderedDetailFragment owner;

    KtxInfoCallback(OrderedDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(String response) {
        AjaxResultT result = GsonUtil.gson.fromJson(response, new KtxInfoType(this).getType());
        if (result.IsError) {
            owner.showErrorTip(result.Message);
        } else {
            // Data arrives as a JSON string nested inside the outer JSON, so a second Gson pass is
            // needed to turn it into an MtktxInfo.
            MtktxInfo ktx = GsonUtil.gson.fromJson((String) result.Data, MtktxInfo.class);
            // The layout is inflated with a null parent, so it is attached only once the dialog
            // builder sets it as its view.
            View view = owner.getLayoutInflater().inflate(R.layout.view_ktxcx, null);
            TextView tv_view_ktx_slot = (TextView) view.findViewById(R.id.tv_view_ktx_slot);
            TextView tv_view_ktx_cantx = (TextView) view.findViewById(R.id.tv_view_ktx_cantx);
            TextView tv_view_ktx_lockflag = (TextView) view.findViewById(R.id.tv_view_ktx_lockflag);
            TextView tv_view_ktx_txremark = (TextView) view.findViewById(R.id.tv_view_ktx_txremark);
            TextView tv_view_ktx_remark = (TextView) view.findViewById(R.id.tv_view_ktx_remark);
            tv_view_ktx_slot.setText(ktx.getSLOT());
            tv_view_ktx_cantx.setText(ktx.getCANTX());
            tv_view_ktx_lockflag.setText(ktx.getLOCKFLAG());
            tv_view_ktx_txremark.setText(ktx.getTXREMARK());
            tv_view_ktx_remark.setText(ktx.getREMARK());
            CustomDialog.Builder builder = new CustomDialog.Builder(owner.getContext());
            builder.setTitle(R.string.ktx_show);
            builder.setView(view);
            builder.setPositiveButton(android.R.string.yes, null);
            builder.create().show();
        }

    }
}
