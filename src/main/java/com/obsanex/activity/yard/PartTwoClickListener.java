/*
 * Item click handler that records part 2 in the activity's partType, then passes ImageStore's
 * part-2 list and the clicked position to openPreviewOrPopup.
 */
package com.obsanex.activity.yard;

import android.view.View;
import android.widget.AdapterView;

class PartTwoClickListener implements AdapterView.OnItemClickListener {
    final BrokenActivity activity;

    PartTwoClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.partType = 2;
        activity.openPreviewOrPopup(ImageStore.typeTwoImages, position);
    }
}
