/*
 * Dialog confirm handler shared by the container-number and seal-number edits. isContNo decides
 * whether editContNo or editSealNo receives the typed value.
 */
package com.obsanex.activity.send;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.EditText;

class SendedDetailEditDialogListener implements DialogInterface.OnClickListener {
    final SendedDetailActivity activity;
    final EditText editText;
    final boolean isContNo;

    SendedDetailEditDialogListener(SendedDetailActivity activity, final EditText editText,
            final boolean isContNo) {
        this.activity = activity;
        this.editText = editText;
        this.isContNo = isContNo;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Upper-cased with the default locale, which is why the lint check is suppressed, and then
        // trimmed; for example, " ab12 " becomes "AB12".
        final String newValue = editText.getText().toString().toUpperCase().trim();
        if (isContNo) {
            activity.editContNo(newValue);
        } else {
            activity.editSealNo(newValue);
        }
    }
}
