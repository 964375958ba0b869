package com.obsanex.activity.send;

import android.widget.EditText;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/**
 * Pops up the soft keyboard for the dialog's input once the dialog is on screen.
 */
class SendedDetailShowKeyboardRunnable implements Runnable {
    final EditText editText;

    SendedDetailShowKeyboardRunnable(SendedDetailActivity activity, EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        QMUIKeyboardHelper.showKeyboard(editText, false);
    }
}
