/*
 * Item click handler that records part 6 in the activity's partType, then passes ImageStore's
 * part-6 list and the clicked position to openPreviewOrPopup.
 */
package com.obsanex.activity.yard;

import android.view.View;
import android.widget.AdapterView;

class PartSixClickListener implements AdapterView.OnItemClickListener {
    final BrokenActivity activity;
    PartSixClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.partType = 6;
        activity.openPreviewOrPopup(ImageStore.typeSixImages, position);
    }
}
