/*
 * Returns to the OrderedFragment entry on the back stack, through the owning handler's fragment,
 * once the success tip is dismissed.
 */
package com.obsanex.eir;

import app.dialog.BaseDialogFragment;

class AppointDismissListener implements BaseDialogFragment.DismissCallback {
    final AppointResponseHandler owner;

    AppointDismissListener(AppointResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        owner.fragment.popBackStack(OrderedFragment.class);
    }
}
