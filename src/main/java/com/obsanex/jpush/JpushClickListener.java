package com.obsanex.jpush;

import android.view.View;

class JpushClickListener implements View.OnClickListener {
    final JpushActivity jpush;
    JpushClickListener(JpushActivity jpush) {
        this.jpush = jpush;
    }
    /**
     * The top bar's back arrow leaves the page through the activity's popBackStack.
     */
    @Override
    public void onClick(View view) {
        jpush.popBackStack();
    }
}
