/*
 * Item click handler that records part 5 in the activity's partType, then passes ImageStore's
 * part-5 list and the clicked position to openPreviewOrPopup.
 */
package com.obsanex.activity.yard;

import android.view.View;
import android.widget.AdapterView;

class PartFiveClickListener implements AdapterView.OnItemClickListener {
    final BrokenActivity activity;

    PartFiveClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.partType = 5;
        activity.openPreviewOrPopup(ImageStore.typeFiveImages, position);
    }
}
