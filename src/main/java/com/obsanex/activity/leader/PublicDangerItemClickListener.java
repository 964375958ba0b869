/*
 * Clicking a row in the history list copies the row's text1 label into the activity's input box
 * and runs the search at once.
 */
package com.obsanex.activity.leader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class PublicDangerItemClickListener implements AdapterView.OnItemClickListener {

    final PublicDangerSearchActivity activity;

    PublicDangerItemClickListener(PublicDangerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String content = ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
        activity.inputEdit.setText(content);
        // Moves the cursor to the end of the inserted text, e.g. offset 11 for an 11-character
        // term.
        activity.inputEdit.setSelection(content.length());
        activity.performSearch();
    }
}
