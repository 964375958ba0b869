/*
 * Opens a news detail screen when a banner slide is tapped and loads each slide image through
 * xUtils. MainFragment builds it with the same news list that produced the slides, so a slide
 * position is an index into that list.
 */
package com.obsanex.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obsanex.fragment.NewsDetailFragment;
import com.obsanex.widget.ImageCycleView;

import java.io.Serializable;
import java.util.List;

import org.xutils.x;

class BannerListener implements ImageCycleView.OnBannerClickListener {
    private final MainFragment fragment;
    final List newsList;

    BannerListener(MainFragment mainFragment, List newsList) {
        this.fragment = mainFragment;
        this.newsList = newsList;
    }

    @Override
    public void onBannerClick(int position, View imageView) {
        // A null or empty list means the banner shows only the placeholder slide, so a tap on it
        // does nothing.
        if (this.newsList != null && !this.newsList.isEmpty()) {
            NewsDetailFragment detailFragment = new NewsDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("A", false);
            // The cast throws ClassCastException unless the list elements implement Serializable.
            bundle.putSerializable("B", (Serializable) this.newsList.get(position));
            detailFragment.setArguments(bundle);
            this.fragment.startFragment(detailFragment);
        }
    }

    @Override
    public void loadBannerImage(String url, ImageView imageView) {
        x.image().bind(imageView, url);
    }
}
