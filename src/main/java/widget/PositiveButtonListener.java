/*
 * Forwards a positive-button click to the Builder's stored listener with BUTTON_POSITIVE; the
 * listener is read at click time, and the dialog stays open unless it dismisses.
 */
package widget;

import android.content.DialogInterface;
import android.view.View;

class PositiveButtonListener implements android.view.View.OnClickListener {

    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    PositiveButtonListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

}
