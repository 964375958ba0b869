/*
 * Shows or hides the extra search-conditions panel of PDangerSearchActivity from a checkbox, and
 * switches the checkbox label to match the state.
 */
package com.obsanex.activity.leader;

import android.view.View;
import android.widget.CompoundButton;

class MoreConditionsToggleListener implements CompoundButton.OnCheckedChangeListener {

    final PDangerSearchActivity activity;

    MoreConditionsToggleListener(PDangerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.moreView.setVisibility(View.VISIBLE);
            activity.moreCheckBox.setText("收起");
        } else {
            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            activity.moreView.setVisibility(View.GONE);
            activity.moreCheckBox.setText("更多查询条件");
        }
    }

}
