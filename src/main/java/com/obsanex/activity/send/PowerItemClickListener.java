/*
 * Toggles the selected flag of the tapped entry and redraws the list, so selection state lives in
 * the entries of activity.powerLists, not in the row views.
 */
package com.obsanex.activity.send;

import android.view.View;
import android.widget.AdapterView;

class PowerItemClickListener implements AdapterView.OnItemClickListener {
    final PowerCheckActivity activity;

    PowerItemClickListener(PowerCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty list has no entry at position to toggle, so the tap is ignored.
        if (activity.powerLists.isEmpty()) {
            return;
        }
        boolean isSelect = activity.powerLists.get(position).isSelect();
        activity.powerLists.get(position).setSelect(!isSelect);
        activity.refreshAdapter();
    }
}
