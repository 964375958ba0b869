/*
 * On click, loads the order detail from the server only when getECNTRNO() is non-empty; a null or
 * empty value shows an error tip and sends no request.
 */
package com.obsanex.eir;

import android.text.TextUtils;
import android.view.View;

class CheckBoxNumberClickListener implements View.OnClickListener {
    final OrderedDetailFragment owner;

    CheckBoxNumberClickListener(OrderedDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(owner.datum.getECNTRNO())) {
            owner.showErrorTip("箱号为空,无法查看");
        } else {
            owner.loadDetailFromServer();
        }

    }
}
