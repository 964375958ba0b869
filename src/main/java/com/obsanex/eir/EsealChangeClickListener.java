/*
 * Handles confirmation of the seal number edit dialog. The entry is upper-cased and trimmed, then
 * submitted through the fragment only when it differs, ignoring case, from the datum's current
 * ESEALNO, with a missing value compared as empty.
 */
package com.obsanex.eir;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import app.util.StringUtils;
import app.util.ToastUtil;

class EsealChangeClickListener implements DialogInterface.OnClickListener {

    final OrderedDetailFragment fragment;
    final EditText editText;

    EsealChangeClickListener(OrderedDetailFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String val = editText.getText().toString().toUpperCase().trim();
        // Returning before dismiss keeps the dialog open on blank input; for example, "   " trims
        // to empty.
        if (TextUtils.isEmpty(val)) {
            ToastUtil.showShort("您还未输入！");
            return;
        }
        dialog.dismiss();
        if (StringUtils.isSameIgnoreCase((StringUtils.nullToEmpty(fragment.datum.getESEALNO())), val))
            ToastUtil.showShort("未做修改！");
        else
            fragment.submitSealNo(val);
    }
}
