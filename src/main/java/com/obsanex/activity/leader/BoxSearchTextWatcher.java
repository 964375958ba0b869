/*
 * Only onTextChanged does work. It trims the text and sets the tip to the history label when the
 * text is empty, or to the results label otherwise. It then filters the activity's records by that
 * keyword.
 */
package com.obsanex.activity.leader;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the search history on every keystroke and names what the list shows.
 */
class BoxSearchTextWatcher implements TextWatcher {
    final PublicBoxSearchActivity activity;

    BoxSearchTextWatcher(PublicBoxSearchActivity activity) {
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
        // Trimming makes text of only spaces count as empty, which shows the history label and
        // passes an empty filter.
        String keyword = s.toString().trim();
        activity.tipText.setText(keyword.isEmpty() ? "搜索历史" : "搜索结果");
        activity.filterRecords(keyword);
    }
}
