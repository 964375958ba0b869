/*
 * Sets the app-wide syncing flag each time a page is selected: off for the first page and on for
 * any other. Scroll events are ignored.
 */
package com.obsanex.activity.send;

import android.support.v4.view.ViewPager;

import com.obsanex.application.AppState;

class SendPageChangeListener implements ViewPager.OnPageChangeListener{

	private final SendActivity activity;

	SendPageChangeListener(SendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// Only position 0 clears the flag, so selecting page 1 or page 2 sets it to true.
		if (position == 0) {
			AppState.setSyncing(false);
		} else {
			AppState.setSyncing(true);
		}	
	}

	@Override
	public void onPageScrollStateChanged(int value) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}
}
