package com.obsanex.activity.leader;

import android.view.View;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

class PublicBoxSearchClickListener implements View.OnClickListener {
    final PublicBoxSearchActivity activity;

    PublicBoxSearchClickListener(PublicBoxSearchActivity publicBoxSearchActivity) {
        this.activity = publicBoxSearchActivity;
    }

    @Override
    public void onClick(View view) {
        // This is the same step on inputEdit as the Enter-key path; popBackStack runs afterwards.
        QMUIKeyboardHelper.hideKeyboard(this.activity.inputEdit);
        this.activity.popBackStack();
    }
}
