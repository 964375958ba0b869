/*
 * Keeps HomeFragment's top bar title in step with the pager by calling updateTitle whenever a page
 * is selected. Scroll callbacks are ignored.
 */
package com.obsanex.home;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment owner;

    TabPageChangeListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        owner.updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
