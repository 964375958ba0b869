/*
 * Shows picture pages in a ViewPager that it creates and owns, and turns them on a timer. setData
 * builds a new adapter over the path and title lists, and each page is built on demand. The
 * caller's listener fetches each picture and hears taps, along with the page index. The view
 * itself is the timer task: startCycle posts it, each run posts it again, and resetCycle removes
 * it.
 */
package com.obsanex.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Banner: a ViewPager of pictures, each with its title along the bottom, turned to the next one
 * every few seconds between startCycle and resetCycle.
 */
public class ImageCycleView extends FrameLayout implements Runnable {
    /**
     * Milliseconds between turns.
     */
    private static final int CYCLE_DELAY = 3000;
    private final ViewPager pager;

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
    }

    /**
     * Replaces the pages; the listener loads each picture and hears the taps on it.
     */
    public void setData(List<String> imagePaths, List<String> titles, OnBannerClickListener listener) {
        pager.setAdapter(new BannerAdapter(imagePaths, titles, listener));
    }

    public void startCycle() {
        // Clearing any pending turn first keeps repeated calls from stacking timers that would
        // turn the pages faster.
        resetCycle();
        // Nothing is scheduled with no adapter (setData not yet called) or a single page, since
        // there is nothing to turn to.
        if (pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
            postDelayed(this, CYCLE_DELAY);
        }
    }

    /**
     * Stops the turning; startCycle begins it again.
     */
    public void resetCycle() {
        removeCallbacks(this);
    }

    @Override
    public void run() {
        // Wraps around: with 3 pages, index 2 goes to (2 + 1) % 3 = 0, the first page.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
        postDelayed(this, CYCLE_DELAY);
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position, View imageView);

        void loadBannerImage(String url, ImageView imageView);
    }

    private class BannerAdapter extends PagerAdapter {
        final List<String> imagePaths;
        final List<String> titles;
        final OnBannerClickListener listener;

        BannerAdapter(List<String> imagePaths, List<String> titles, OnBannerClickListener listener) {
            this.imagePaths = imagePaths;
            this.titles = titles;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the very objects returned by instantiateItem, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The position is fixed per page when it is built, so the listener learns which list
            // entry was tapped.
            imageView.setOnClickListener(new BannerClickListener(listener, position));
            page.addView(imageView);
            TextView titleView = new TextView(getContext());
            // titles needs at least as many entries as imagePaths, since the page count comes from
            // imagePaths alone.
            titleView.setText(titles.get(position));
            titleView.setTextColor(Color.WHITE);
            // Half-transparent black strip, so the white text reads over any picture.
            titleView.setBackgroundColor(0x80000000);
            titleView.setPadding(16, 8, 16, 8);
            page.addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            // The page is attached to the pager before the listener loads the picture into its
            // image view.
            container.addView(page);
            listener.loadBannerImage(imagePaths.get(position), imageView);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private static class BannerClickListener implements View.OnClickListener {
        final OnBannerClickListener listener;
        final int position;

        BannerClickListener(OnBannerClickListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.onBannerClick(position, v);
        }
    }
}
