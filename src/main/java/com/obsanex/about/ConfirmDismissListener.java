package com.obsanex.about;

import com.qmuiteam.qmui.widget.dialog.c_2;
import com.qmuiteam.qmui.widget.dialog.e_2;

/**
 * Handler whose callback only dismisses the dialog it receives; the index is ignored.
 */
class ConfirmDismissListener implements e_2.a_2 {

    final AboutFragment fragment;

    ConfirmDismissListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(c_2 dialog, int index) {
        dialog.dismiss();
    }

}
