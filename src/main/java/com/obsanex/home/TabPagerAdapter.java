/*
 * Pager adapter that serves HomeFragment's fragments list as it is. The count is the list size and
 * each position returns the stored instance, so pages follow the list order.
 */
package com.obsanex.home;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class TabPagerAdapter extends FragmentPagerAdapter {
    final HomeFragment owner;

    TabPagerAdapter(HomeFragment owner, FragmentManager fm) {
        super(fm);
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return owner.fragments.get(position);
    }
}
