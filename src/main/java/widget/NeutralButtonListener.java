/*
 * Forwards a neutral-button click to the Builder's stored listener with BUTTON_NEUTRAL; the
 * listener is read at click time, and the dialog stays open unless it dismisses.
 */
package widget;

import android.content.DialogInterface;
import android.view.View;

class NeutralButtonListener implements android.view.View.OnClickListener {

    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    NeutralButtonListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.neutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }

}
