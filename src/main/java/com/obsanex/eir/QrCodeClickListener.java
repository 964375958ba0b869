/*
 * Shows an image dialog built from the detail page's EIR number. It reads order, which
 * bindOrderInfo sets in onCreateView right after this button is added.
 */
package com.obsanex.eir;

import android.view.View;

import widget.CustomDialog;

class QrCodeClickListener implements View.OnClickListener {

    final OrderDetailFragment fragment;

    QrCodeClickListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
        builder.createImageDialog(fragment.order.getEEIRNO()).show();
    }

}
