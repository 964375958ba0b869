/*
 * Shows a pending order's container info in a dialog. The reply is read in two steps: first as
 * AjaxResultT<String>, then its Data text is parsed again as MtktxInfo. The five MtktxInfo fields
 * fill a small inflated view, and that view becomes the dialog body.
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

class PendingKtxInfoCallback implements RequestHelper.ResponseListener {

    final PendingOrderDetailFragment fragment;

    PendingKtxInfoCallback(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        AjaxResultT<String> result = GsonUtil.gson.fromJson(response, new StringResultType(this).getType());
        if (result.IsError) {
            // An error reply only shows the server message, and no dialog opens.
            fragment.showErrorTip(result.Message);
        } else {
            // Data holds JSON text rather than an object, which is why fromJson is called a second
            // time on it.
            MtktxInfo info = GsonUtil.gson.fromJson(result.Data, MtktxInfo.class);
            View view = fragment.getLayoutInflater().inflate(R.layout.view_ktxcx, null);
            TextView tvSlot = (TextView) view.findViewById(R.id.tv_view_ktx_slot);
            TextView tvCantx = (TextView) view.findViewById(R.id.tv_view_ktx_cantx);
            TextView tvLockflag = (TextView) view.findViewById(R.id.tv_view_ktx_lockflag);
            TextView tvTxremark = (TextView) view.findViewById(R.id.tv_view_ktx_txremark);
            TextView tvRemark = (TextView) view.findViewById(R.id.tv_view_ktx_remark);
            tvSlot.setText(info.getSLOT());
            tvCantx.setText(info.getCANTX());
            tvLockflag.setText(info.getLOCKFLAG());
            tvTxremark.setText(info.getTXREMARK());
            tvRemark.setText(info.getREMARK());
            CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
            builder.setTitle(R.string.ktx_show);
            builder.setView(view);
            // The positive button uses the platform's yes text and passes no listener of its own.
            builder.setPositiveButton(android.R.string.yes, null);
            builder.create().show();
        }
    }

}
