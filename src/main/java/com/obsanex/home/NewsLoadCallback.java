/*
 * Forwards the raw banner news reply to MainFragment.onNewsLoaded, which parses it and fills the
 * banner.
 */
package com.obsanex.home;

import com.obsanex.application.RequestHelper;

class NewsLoadCallback implements RequestHelper.ResponseListener {
    private final MainFragment fragment;

    NewsLoadCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;

    }

    @Override
    public void onResponse(String result) {
        this.fragment.onNewsLoaded(result);
    }
}
