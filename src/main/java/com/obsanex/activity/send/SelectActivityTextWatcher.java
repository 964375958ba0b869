/*
 * Filters the select screen's list as the user types, choosing the filter by the activity's
 * selectType. The before and after hooks do nothing.
 */
package com.obsanex.activity.send;

import android.text.Editable;
import android.text.TextWatcher;

class SelectActivityTextWatcher implements TextWatcher {
    final SelectActivity activity;

    SelectActivityTextWatcher(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming keeps surrounding spaces from affecting the match; for example, " ab " filters
        // as "ab".
        final String keyword = s.toString().trim();
        // select types: 1 driver, 2 licence, 3 truck no, 4 corp
        switch (activity.selectType) {
            // Types 2 and 3 share filterNames, and any other selectType makes no filter call at
            // all.
            case 1:
                activity.filterDrivers(keyword);
                break;
            case 2:
                activity.filterNames(keyword);
                break;
            case 3:
                activity.filterNames(keyword);
                break;
            case 4:
                activity.filterCorps(keyword);
                break;
        }
    }
}
