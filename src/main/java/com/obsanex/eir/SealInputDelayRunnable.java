package com.obsanex.eir;

import android.widget.EditText;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/**
 * Posted after the seal-number dialog opens: focuses its input and shows the soft keyboard.
 */
class SealInputDelayRunnable implements Runnable {
    final EditText editText;

    SealInputDelayRunnable(OrderedDetailFragment fragment, EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        QMUIKeyboardHelper.showKeyboard(editText, false);
    }
}
