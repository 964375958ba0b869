/*
 * Click handler that does one thing whatever view was clicked: it asks the given BrokenActivity to
 * dismiss its popup.
 */
package com.obsanex.activity.yard;

import android.view.View;

class BackdropClickListener implements View.OnClickListener {
    final BrokenActivity activity;

    BackdropClickListener(BrokenActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissPopup();

    }
}
