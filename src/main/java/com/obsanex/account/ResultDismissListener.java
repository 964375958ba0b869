package com.obsanex.account;

import android.content.Intent;

import app.dialog.BaseDialogFragment;

/**
 * When the result dialog closes, passes 1 and an Intent holding resultString under "string" to
 * setFragmentResult(), then pops the page.
 */
class ResultDismissListener implements BaseDialogFragment.DismissCallback {

    final PhotoUploadCallback owner;
    final String resultString;

    ResultDismissListener(PhotoUploadCallback owner, String resultString) {
        this.owner = owner;
        this.resultString = resultString;
    }

    @Override
    public void dismiss() {
        Intent i = new Intent();
        i.putExtra("string", resultString);
        owner.fragment.setFragmentResult(1, i);
        owner.fragment.popBackStack();
    }
}
