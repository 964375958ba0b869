/*
 * Click handler whose only action is dismissing the given activity's popup; nothing else is
 * changed.
 */
package com.obsanex.activity.yard;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final BrokenActivity activity;

    CancelClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissPopup();
    }
}
