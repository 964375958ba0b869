/*
 * Forwards a negative-button click to the Builder's stored listener with BUTTON_NEGATIVE; the
 * listener is read at click time, and the dialog stays open unless it dismisses.
 */
package widget;

import android.content.DialogInterface;
import android.view.View;

class NegativeButtonListener implements android.view.View.OnClickListener {

    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    NegativeButtonListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }

}
