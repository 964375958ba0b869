/*
 * Confirms the container-number dialog by upper-casing the text and accepting it only when it has
 * exactly 11 characters. An accepted number is stored on the record at the captured position and
 * reported to the adapter's edit listener.
 */
package com.obsanex.adapter;

import com.obsanex.model.ContDatum;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.util.ToastUtil;

class ContDialogConfirmListener implements QMUIDialogAction.ActionListener {
    final ContAdapter contAdapter;
    final QMUIDialog.EditTextDialogBuilder dialogBuilder;
    final int position;

    ContDialogConfirmListener(ContAdapter adapter, QMUIDialog.EditTextDialogBuilder builder, int p) {
        this.contAdapter = adapter;
        this.dialogBuilder = builder;
        this.position = p;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        String txt = dialogBuilder.getEditText().getText().toString().toUpperCase();
        // Any other length, such as 10, leaves the dialog open and shows a toast.
        if (txt.length() == 11) {
            dialog.dismiss();
            contAdapter.list.get(position).setNEWCONTNO(txt);
            contAdapter.itemEditListener.onEdit(position);
            return;
        }
        ToastUtil.showShort("输入箱号应为11位！");
    }
}
