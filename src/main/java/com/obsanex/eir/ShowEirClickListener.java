/*
 * On click, opens an image dialog built by CustomDialog.Builder from the datum's EEIRNO value,
 * using the owner's context.
 */
package com.obsanex.eir;

import android.view.View;

import widget.CustomDialog;

class ShowEirClickListener implements View.OnClickListener {
    final OrderedDetailFragment owner;

    ShowEirClickListener(OrderedDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        (new CustomDialog.Builder(owner.getContext())).createImageDialog(owner.datum.getEEIRNO()).show();
    }
}
