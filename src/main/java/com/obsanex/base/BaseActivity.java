/*
 * Makes the view with id btnBackward pop the back stack, bound through xUtils event injection.
 */
package com.obsanex.base;

import android.view.View;

import com.obsanex.R;

import app.dialog.DialogActivity;

import org.xutils.view.annotation.Event;

public class BaseActivity extends DialogActivity {
    @Event(R.id.btnBackward)
    private void finish(View v) {
        popBackStack();
    }
}
