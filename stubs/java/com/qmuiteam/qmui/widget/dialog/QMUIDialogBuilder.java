// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder: builds a QMUIDialog with a
// title, the content of the subclass and a row of action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
    protected final Context context;
    private String title;
    private final List<String> actionNames = new ArrayList<>();
    private final List<QMUIDialogAction.ActionListener> actionListeners = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addAction(String name, QMUIDialogAction.ActionListener listener) {
        actionNames.add(name);
        actionListeners.add(listener);
        return (T) this;
    }

    /**
     * Each button hands the dialog and the button's index to its listener; closing is up to the listener.
     */
    public QMUIDialog create() {
        final QMUIDialog dialog = new QMUIDialog(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(Color.BLACK);
            titleView.setPadding(0, 0, 0, padding);
            layout.addView(titleView);
        }
        onCreateContent(layout);
        LinearLayout actions = new LinearLayout(context);
        actions.setGravity(Gravity.END);
        for (int i = 0; i < actionNames.size(); i++) {
            final int index = i;
            final QMUIDialogAction.ActionListener listener = actionListeners.get(i);
            Button button = new Button(context);
            button.setText(actionNames.get(i));
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, index);
                }
            });
            actions.addView(button);
        }
        layout.addView(actions);
        dialog.setContentView(layout);
        return dialog;
    }

    protected abstract void onCreateContent(LinearLayout layout);
}
