// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView: a list row with a
// text, a detail text and an optional chevron.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUICommonListItemView extends LinearLayout {
    public static final int ACCESSORY_TYPE_CHEVRON = 1;

    final TextView textView;
    private final LinearLayout textBox;
    private final TextView detailView;
    private final TextView chevronView;

    public QMUICommonListItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.LTGRAY));
        background.addState(new int[0], new ColorDrawable(Color.WHITE));
        setBackground(background);
        textBox = new LinearLayout(context);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(16);
        textBox.addView(textView);
        detailView = new TextView(context);
        detailView.setTextColor(Color.GRAY);
        textBox.addView(detailView);
        addView(textBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        chevronView = new TextView(context);
        chevronView.setText(" ›");
        chevronView.setTextSize(20);
        chevronView.setVisibility(GONE);
        addView(chevronView);
        setOrientation(HORIZONTAL);
    }

    /**
     * HORIZONTAL puts the detail text at the right of the text, VERTICAL under it.
     */
    @Override
    public void setOrientation(int orientation) {
        if (textBox == null) {
            super.setOrientation(orientation);
            return;
        }
        textBox.setOrientation(orientation);
        detailView.setGravity(orientation == HORIZONTAL ? Gravity.END : Gravity.START);
        detailView.setLayoutParams(orientation == HORIZONTAL
                ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAccessoryType(int type) {
        // Any type other than the chevron hides the accessory here; QMUI also offers a switch and
        // a custom accessory view.
        chevronView.setVisibility(type == ACCESSORY_TYPE_CHEVRON ? VISIBLE : GONE);
    }

    public void setDetailText(CharSequence text) {
        detailView.setText(text);
    }
}
