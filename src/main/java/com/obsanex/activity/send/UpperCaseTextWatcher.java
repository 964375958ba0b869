/*
 * Keeps an input field in upper case by rewriting its text after every edit, while putting the
 * cursor back where it was. Rewriting the text fires the watcher again unless it is detached
 * first.
 */
package com.obsanex.activity.send;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class UpperCaseTextWatcher implements TextWatcher{

	private final SendDispatchActivity activity;
	private final EditText input;
	/**
	 * Holds the cursor position only between reading it and restoring it after setText.
	 */
	private int selection;

	UpperCaseTextWatcher(SendDispatchActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
		this.selection = 0;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@SuppressLint("DefaultLocale")
	@Override
	public void afterTextChanged(Editable s) {
		// detach while rewriting the text so the change does not re-trigger this watcher
		input.removeTextChangedListener(this);
		// Read before setText resets the cursor and restored afterwards. For example, typing after
		// the a in "abc" gives "ABC" with the cursor still after the A.
		selection=input.getSelectionStart();
		input.setText(s.toString().toUpperCase());
		input.setSelection(selection);
		input.addTextChangedListener(this);
	}
}
