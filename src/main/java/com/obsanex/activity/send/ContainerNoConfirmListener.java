/*
 * Dialog confirm handler that upper-cases the typed container number and passes it to the detail
 * screen only when it is exactly 11 characters long.
 */
package com.obsanex.activity.send;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.EditText;

import app.util.ToastUtil;

class ContainerNoConfirmListener implements DialogInterface.OnClickListener {

	private final SendDetailActivity activity;
	private final EditText input;

	ContainerNoConfirmListener(SendDetailActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String newNo = input.getText().toString().toUpperCase();
		// Any other length skips both the dismiss and the edit and only shows a toast, so a
		// 10-character entry changes nothing.
		if (newNo.length() == 11) {
			dialog.dismiss();
			activity.editContNo(newNo);
		} else {
			ToastUtil.showShort("输入箱号应为11位！");
		}	
	}

}
