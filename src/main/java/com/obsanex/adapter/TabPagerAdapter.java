/*
 * Supplies a view pager with a fixed list of fragments and tab titles, both passed to the
 * constructor.
 */
package com.obsanex.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = null;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * A position past the end of the list falls back to the first fragment.
     */
    @Override
    public Fragment getItem(int position) {
        return position < this.fragments.size() ? this.fragments.get(position) : this.fragments.get(0);
    }

    /**
     * Returns null when the titles array is null or empty; otherwise returns the title at that
     * position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return (titles == null || titles.length <= 0) ? null : titles[position];
    }
}
