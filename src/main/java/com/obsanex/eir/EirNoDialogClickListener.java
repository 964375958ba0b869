package com.obsanex.eir;

import android.view.View;

import widget.CustomDialog;

class EirNoDialogClickListener implements View.OnClickListener {

    final OrderManageFragment fragment;

    EirNoDialogClickListener(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
        // Relies on the manage fragment's order being set before the click.
        builder.createImageDialog(fragment.order.getEEIRNO()).show();
    }

}
