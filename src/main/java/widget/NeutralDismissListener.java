/*
 * Closes the dialog on a neutral-button click; create() attaches it when no neutral listener was
 * given.
 */
package widget;

import android.view.View;

class NeutralDismissListener implements android.view.View.OnClickListener {

    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    NeutralDismissListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
