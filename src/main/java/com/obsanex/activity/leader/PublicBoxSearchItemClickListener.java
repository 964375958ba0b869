/*
 * Fills the search box with the text of a tapped history row, read from its android.R.id.text1
 * view, and then runs performSearch on the activity.
 */
package com.obsanex.activity.leader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class PublicBoxSearchItemClickListener implements AdapterView.OnItemClickListener {
    final PublicBoxSearchActivity activity;

    PublicBoxSearchItemClickListener(PublicBoxSearchActivity publicBoxSearchActivity) {
        this.activity = publicBoxSearchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String keyword = ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
        this.activity.inputEdit.setText(keyword);
        // The cursor is placed at the end of the inserted keyword.
        this.activity.inputEdit.setSelection(keyword.length());
        this.activity.performSearch();
    }
}
