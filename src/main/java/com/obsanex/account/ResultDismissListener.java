package com.obsanex.account;

import android.content.Intent;

import dialog.MessageDialog;

/**
 * When the result dialog closes, passes 1 and an Intent holding resultString under "string" to
 * a(), then calls qa().
 */
class ResultDismissListener implements MessageDialog.DismissCallback {

    final PhotoUploadCallback owner;
    final String resultString;

    ResultDismissListener(PhotoUploadCallback p, String s) {
        owner = p;
        resultString = s;
    }

    @Override
    public void dismiss() {
        Intent i = new Intent();
        i.putExtra("string", resultString);
        owner.fragment.a(1, i);
        owner.fragment.qa();
    }
}
