/*
 * Opens PDangerSchedualActivity for the tapped row of a result list, passing the matching element
 * of the list it was built with as the DangerBoxDatum extra.
 */
package com.obsanex.activity.leader;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;
import java.util.List;

class DangerSearchItemClickListener implements AdapterView.OnItemClickListener {

    private final PDangerSearchListActivity activity;
    private final List items;

    DangerSearchItemClickListener(PDangerSearchListActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The no-data row of an empty result has no datum to open.
        if (items.isEmpty())
            return;
        Intent intent = new Intent(org.xutils.x.app(), PDangerSchedualActivity.class);
        // The position indexes items directly, so items must be the same list, in the same order,
        // that the adapter shows.
        intent.putExtra("DangerBoxDatum", (Serializable)items.get(position));
        activity.startActivity(intent);
    }

}
