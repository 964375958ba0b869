package com.obsanex.eir;

import android.view.View;

import widget.CustomDialog;

class EirNoDialogClickListener implements View.OnClickListener {

    final OrderDetailFragment2 fragment;

    EirNoDialogClickListener(OrderDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
        // Relies on the manage fragment's order being set before the click.
        builder.createImageDialog(fragment.datum.getEEIRNO()).show();
    }

}
