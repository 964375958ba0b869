/*
 * Forces the EIR number field of SendSearch2Activity to upper case as the user types, keeping the
 * cursor where it was.
 */
package com.obsanex.activity.send;

import android.text.Editable;
import android.text.TextWatcher;

class UpperCaseSearch2Watcher implements TextWatcher {
    final SendSearch2Activity activity;
    int                       lastSelection;

    UpperCaseSearch2Watcher(SendSearch2Activity activity) {
        this.activity = activity;
        lastSelection = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Detaching first stops setText from calling afterTextChanged again, which would recurse
        // without end; the watcher is re-attached at the end.
        activity.eirNoEdit.removeTextChangedListener(this);
        lastSelection = activity.eirNoEdit.getSelectionStart();
        activity.eirNoEdit.setText(s.toString().toUpperCase());
        // setText resets the cursor, so the saved index is put back; typing c after AB saves 3 and
        // leaves ABC with the cursor at 3.
        activity.eirNoEdit.setSelection(lastSelection);
        activity.eirNoEdit.addTextChangedListener(this);
    }
}
