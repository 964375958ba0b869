/*
 * Click handler that keeps its ShowActivity and calls popBackStack on it for every click.
 */
package com.obsanex.activity;

import android.view.View;

class ShowActivityClickListener implements View.OnClickListener {

    final ShowActivity activity;

    ShowActivityClickListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popBackStack();
    }
}
