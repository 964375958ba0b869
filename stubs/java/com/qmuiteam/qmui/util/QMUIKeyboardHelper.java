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
     * With delay the keyboard is asked for a little later, once the window holding the field has focus.
     */
    public static void showKeyboard(final EditText editText, boolean delay) {
        editText.requestFocus();
        Runnable show = () -> inputMethodManager(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        if (delay) {
            editText.postDelayed(show, 200);
        } else {
            show.run();
        }
    }

    private static InputMethodManager inputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
