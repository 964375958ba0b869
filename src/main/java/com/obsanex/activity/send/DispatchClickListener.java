/*
 * Click handler that finishes the dispatch activity it was built with, with no result code set
 * here.
 */
package com.obsanex.activity.send;

import android.view.View;

/**
 * Closes the dispatch screen.
 */
class DispatchClickListener implements View.OnClickListener{

	private final SendDispatchActivity activity;

	DispatchClickListener(SendDispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
