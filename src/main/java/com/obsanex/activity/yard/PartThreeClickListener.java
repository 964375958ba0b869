/*
 * Item click handler that records part 3 in the activity's partType, then passes ImageStore's
 * part-3 list and the clicked position to openPreviewOrPopup.
 */
package com.obsanex.activity.yard;

import android.view.View;
import android.widget.AdapterView;

class PartThreeClickListener implements AdapterView.OnItemClickListener {
    final BrokenActivity activity;
    PartThreeClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.partType = 3;
        activity.openPreviewOrPopup(ImageStore.typeThreeImages, position);
    }
}
