/*
 * Keeps its AboutFragment, and on click starts WebActivity with a title and url extra, using the
 * fragment's activity as the context.
 */
package com.obsanex.about;

import android.content.Intent;
import android.view.View;

import com.obsanex.R;
import com.obsanex.activity.WebActivity;

/**
 * Click handler that opens the product homepage in WebActivity.
 */
class AboutItemClickListener implements View.OnClickListener {

    final AboutFragment fragment;

    AboutItemClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must be attached, since both its activity and its resources are read here.
        Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
        intent.putExtra("title", fragment.getResources().getString(R.string.about_item_homepage));
        intent.putExtra("url", "https://portal.example");
        fragment.startActivity(intent);
    }

}
