// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView: a vertical list of row
// sections.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QMUIGroupListView extends LinearLayout {

    public QMUIGroupListView(Context context) {
        this(context, null);
    }

    public QMUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public QMUICommonListItemView createItemView(CharSequence text) {
        QMUICommonListItemView item = new QMUICommonListItemView(getContext());
        item.textView.setText(text);
        return item;
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    public static class Section {
        private final Context context;
        private final List<View> items = new ArrayList<>();

        public Section(Context context) {
            this.context = context;
        }

        public Section addItemView(View itemView, View.OnClickListener listener) {
            if (listener != null) {
                itemView.setOnClickListener(listener);
            }
            items.add(itemView);
            return this;
        }

        /**
         * The rows go into one block under a gap, with a thin line between rows.
         */
        public void addTo(QMUIGroupListView groupListView) {
            LinearLayout block = new LinearLayout(context);
            block.setOrientation(VERTICAL);
            GradientDrawable line = new GradientDrawable();
            line.setColor(Color.LTGRAY);
            line.setSize(1, 1);
            block.setDividerDrawable(line);
            block.setShowDividers(SHOW_DIVIDER_MIDDLE);
            for (View item : items) {
                block.addView(item);
            }
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (20 * context.getResources().getDisplayMetrics().density);
            groupListView.addView(block, params);
        }
    }
}
