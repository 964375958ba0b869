/*
 * Closes the container-number dialog on cancel without changing the adapter's list or calling its
 * edit listener.
 */
package com.obsanex.adapter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class ContDialogCancelListener implements QMUIDialogAction.ActionListener {
    final ContAdapter contAdapter;

    ContDialogCancelListener(ContAdapter adapter) {
        this.contAdapter = adapter;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
