/*
 * Keeps PreviewActivity's currentIndex and page counter in step with the pager. On each selection
 * it stores the zero-based position and shows it one-based against images.size(); for example,
 * position 0 of 4 shows "1/4".
 */
package com.obsanex.activity.yard;

import android.support.v4.view.ViewPager;

class PreviewPageListener implements ViewPager.OnPageChangeListener {

	final PreviewActivity activity;

	PreviewPageListener(final PreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int position) {
		activity.currentIndex = position;
		// position + 1 is added as ints before the string join, so the label reads "1/4", not
		// "01/4".
		activity.pageIndexText.setText(position + 1 + "/" + activity.images.size());
	}
}
