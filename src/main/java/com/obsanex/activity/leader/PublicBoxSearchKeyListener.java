package com.obsanex.activity.leader;

import android.view.KeyEvent;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

class PublicBoxSearchKeyListener implements View.OnKeyListener {
    final PublicBoxSearchActivity activity;

    PublicBoxSearchKeyListener(PublicBoxSearchActivity publicBoxSearchActivity) {
        this.activity = publicBoxSearchActivity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Acts only on Enter key-down, so one press records the input once. Returning false lets
        // the key event go on to other handlers.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            QMUIKeyboardHelper.hideKeyboard(this.activity.inputEdit);
            // The trimmed input is saved only if it is not blank and not already a record.
            // filterRecords is then called with an empty string.
            if (!this.activity.inputEdit.getText().toString().trim().isEmpty()
                    && !this.activity.hasRecord(this.activity.inputEdit.getText().toString().trim())) {
                this.activity.saveRecord(this.activity.inputEdit.getText().toString().trim());
                this.activity.filterRecords("");
            }
        }
        return false;
    }
}
