package com.obsanex.fragment;

import android.view.View;

/**
 * Click handler that forwards any click to the fragment's popBackStack.
 */
class NewsBackListener implements View.OnClickListener {

    final NewsDetailFragment fragment;

    NewsBackListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popBackStack();
    }

}
