/*
 * Closes the dialog on a positive-button click; create() attaches it when no positive listener was
 * given.
 */
package widget;

import android.view.View;

class PositiveDismissListener implements android.view.View.OnClickListener {

    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    PositiveDismissListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
