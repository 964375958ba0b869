/*
 * Item click handler that records part 4 in the activity's partType, then passes ImageStore's
 * part-4 list and the clicked position to openPreviewOrPopup.
 */
package com.obsanex.activity.yard;

import android.view.View;
import android.widget.AdapterView;

class PartFourClickListener implements AdapterView.OnItemClickListener {
    final BrokenActivity activity;

    PartFourClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.partType = 4;
        activity.openPreviewOrPopup(ImageStore.typeFourImages, position);
    }
}
