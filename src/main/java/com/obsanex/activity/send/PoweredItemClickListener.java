/*
 * Enforces single selection on the powered list. selectedId holds the SDID of the selected row,
 * and 0 means nothing is selected.
 */
package com.obsanex.activity.send;

import android.view.View;
import android.widget.AdapterView;

class PoweredItemClickListener implements AdapterView.OnItemClickListener {
    final PoweredActivity activity;

    PoweredItemClickListener(PoweredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are ignored while the list is empty, before any get(position) runs.
        if (activity.powerLists.isEmpty()) {
            return;
        }
        if (activity.powerLists.get(position).isSelect()) {
            activity.powerLists.get(position).setSelect(false);
            activity.selectedId = 0;
            activity.refreshAdapter();
        } else {
            // Example: with row A selected, tapping row B only shows the single-choice tip.
            // Tapping A again clears it and resets selectedId to 0.
            if (activity.selectedId == 0) {
                activity.powerLists.get(position).setSelect(true);
                activity.selectedId = activity.powerLists.get(position).getSDID();
                activity.refreshAdapter();
            } else {
                activity.showErrorTip("仅可单选");
            }
        }
    }
}
