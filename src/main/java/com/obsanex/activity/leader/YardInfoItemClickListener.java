/*
 * Opens PDangerSchedualActivity for the tapped row of the yard info list, passing the matching
 * dangerBoxData entry as the DangerBoxDatum extra.
 */
package com.obsanex.activity.leader;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class YardInfoItemClickListener implements AdapterView.OnItemClickListener {

    private final PDangerYardInfoActivity activity;

    YardInfoItemClickListener(PDangerYardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no data there is no entry for the position to index, so the tap is ignored.
        if (activity.dangerBoxData.isEmpty())
            return;

        Intent intent = new Intent(org.xutils.x.app(), PDangerSchedualActivity.class);
        intent.putExtra("DangerBoxDatum", activity.dangerBoxData.get(position));
        activity.startActivity(intent);
    }

}
