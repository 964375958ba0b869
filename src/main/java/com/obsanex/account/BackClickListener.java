/*
 * Click handler that pops the given NewsListFragment off the back stack when its view is tapped.
 */
package com.obsanex.account;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final NewsListFragment fragment;

    BackClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBackStack();
    }
}
