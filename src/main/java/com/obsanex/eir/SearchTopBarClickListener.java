package com.obsanex.eir;

import android.view.View;

/**
 * Click handler that leaves the search screen through popBackStack().
 */
class SearchTopBarClickListener implements View.OnClickListener {
    final SearchStatsFragment owner;

    SearchTopBarClickListener(SearchStatsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.popBackStack();
    }
}
