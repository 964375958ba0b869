/*
 * Item click handler that records part 1 in the activity's partType, then passes ImageStore's
 * part-1 list and the clicked position to openPreviewOrPopup.
 */
package com.obsanex.activity.yard;

import android.view.View;
import android.widget.AdapterView;

class PartOneClickListener implements AdapterView.OnItemClickListener {
    final BrokenActivity activity;
    PartOneClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.partType = 1;
        activity.openPreviewOrPopup(ImageStore.typeOneImages, position);
    }
}
