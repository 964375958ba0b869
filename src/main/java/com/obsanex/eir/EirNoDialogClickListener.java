/*
 * On click, shows an image dialog built from the pending order's EIR number, using the fragment's
 * activity as the dialog context. Nothing is sent to the server.
 */
package com.obsanex.eir;

import android.view.View;

import widget.CustomDialog;

class EirNoDialogClickListener implements View.OnClickListener {

    final PendingOrderDetailFragment fragment;

    EirNoDialogClickListener(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
        // Relies on the detail's order being set before the click.
        builder.createImageDialog(fragment.datum.getEEIRNO()).show();
    }

}
