package com.obsanex.activity.send;

import android.widget.EditText;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/**
 * Pops up the soft keyboard for the dialog's input once the dialog is on screen.
 */
public class ShowKeyboardRunnable implements Runnable {
    final EditText editText;

    public ShowKeyboardRunnable(Object owner, EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        QMUIKeyboardHelper.showKeyboard(editText, false);
    }
}
