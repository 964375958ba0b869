/*
 * Handles both option pickers of SendSearchActivity, one instance per picker, told apart by
 * isIESelect. Each pick writes the chosen label to the matching text view and stores the code that
 * the search sends.
 */
package com.obsanex.activity.send;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Turns a picker index into a server code. The switch order must match the order of ieTypes and
 * searchTypes.
 */
class SearchOptionSelectListener implements OnOptionsSelectListener {
    final SendSearchActivity activity;
    /**
     * True routes the picked index to ieTypeText and ieType, false to searchTypeText and
     * queryType.
     */
    final boolean            isIESelect;

    SearchOptionSelectListener(SendSearchActivity activity, boolean isIESelect) {
        this.activity = activity;
        this.isIESelect = isIESelect;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        if (isIESelect) {
            activity.ieTypeText.setText(activity.ieTypes.get(options1));
            // Index 0 gives "I" and 1 gives "E"; any other index changes only the label and leaves
            // ieType as it was.
            switch (options1) {
                case 0:
                    activity.ieType = "I";
                    break;
                case 1:
                    activity.ieType = "E";
            }
        } else {
            activity.searchTypeText.setText(activity.searchTypes.get(options1));
            // For example, option 3 shows searchTypes.get(3) and sets queryType to "FH"; an index
            // above 5 changes only the label.
            switch (options1) {
                case 0:
                    activity.queryType = "E";
                    break;
                case 1:
                    activity.queryType = "F";
                    break;
                case 2:
                    activity.queryType = "EH";
                    break;
                case 3:
                    activity.queryType = "FH";
                    break;
                case 4:
                    activity.queryType = "ED";
                    break;
                case 5:
                    activity.queryType = "FD";
                    break;
            }
        }
    }
}
