/*
 * Runs when the success tip closes, and sets result code 3 on the dispatch activity before
 * finishing it.
 */
package com.obsanex.activity.send;

import app.dialog.DialogActivity;

class DispatchDismissCallback implements DialogActivity.DismissCallback{

	final DispatchResultCallback owner;

	DispatchDismissCallback(DispatchResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void dismiss() {
		owner.activity.setResult(3);
		owner.activity.finish();
	}
}
