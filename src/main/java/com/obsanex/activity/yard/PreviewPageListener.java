package com.obsanex.activity.yard;

import android.support.v4.view.ViewPager;

/**
 * Keeps the preview's current index and a 1-based counter: page 0 of 5 shows "1/5".
 */
class PreviewPageListener implements ViewPager.f_2 {

	final PreviewActivity activity;

	PreviewPageListener(final PreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void a(int state) {

	}

	@Override
	public void b(int position) {
		activity.currentIndex = position;
		activity.pageIndexText.setText(position + 1 + "/" + activity.images.size());
	}
}
