// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.dialog.QMUIDialogAction: the listener of a dialog's
// action button.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
