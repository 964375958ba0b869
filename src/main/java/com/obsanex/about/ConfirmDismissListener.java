/*
 * Action listener for the about-us dialog's confirm button. Any press simply dismisses the dialog
 * it is handed, whatever the action index.
 */
package com.obsanex.about;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class ConfirmDismissListener implements QMUIDialogAction.ActionListener {

    final AboutFragment fragment;

    ConfirmDismissListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

}
