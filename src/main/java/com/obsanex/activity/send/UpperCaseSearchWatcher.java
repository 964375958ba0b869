/*
 * Keeps the EIR number field of SendSearchActivity in upper case while typing and puts the cursor
 * back where the user left it.
 */
package com.obsanex.activity.send;

import android.text.Editable;
import android.text.TextWatcher;

class UpperCaseSearchWatcher implements TextWatcher {
    final SendSearchActivity activity;
    int                      lastSelection;

    UpperCaseSearchWatcher(SendSearchActivity activity) {
        this.activity = activity;
        lastSelection = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Without removing itself, the setText below would fire afterTextChanged again and loop
        // forever; it is added back as the last step.
        activity.eirNoEdit.removeTextChangedListener(this);
        lastSelection = activity.eirNoEdit.getSelectionStart();
        activity.eirNoEdit.setText(s.toString().toUpperCase());
        // Restores the position saved before setText; for example, typing x after "AB" saves 3 and
        // shows "ABX" with the cursor still at 3.
        activity.eirNoEdit.setSelection(lastSelection);
        activity.eirNoEdit.addTextChangedListener(this);
    }
}
