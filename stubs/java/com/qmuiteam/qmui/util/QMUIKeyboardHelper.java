// Stand-in for QMUI Android's com.qmuiteam.qmui.util.QMUIKeyboardHelper: shows and hides the soft keyboard.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class QMUIKeyboardHelper {

    public static void hideKeyboard(View view) {
        inputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The delay argument is ignored and the keyboard is asked for at once, whereas QMUI defers
     * showing it when delay is true.
     */
    public static void showKeyboard(EditText editText, boolean delay) {
        editText.requestFocus();
        inputMethodManager(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager inputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
