// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.dialog.QMUITipDialog: a small dark dialog with an icon
// (a spinner while loading) and a tip word.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            return create(true);
        }

        /**
         * Success, fail and info each show a dot of their own colour.
         */
        public QMUITipDialog create(boolean cancelable) {
            QMUITipDialog dialog = new QMUITipDialog(context);
            dialog.setCancelable(cancelable);
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE0333333);
            background.setCornerRadius(padding / 2f);
            content.setBackground(background);
            if (iconType == ICON_TYPE_LOADING) {
                content.addView(new ProgressBar(context));
            } else if (iconType != ICON_TYPE_NOTHING) {
                // QMUI shows icon images for these types; this stub draws only a filled circle.
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(iconType == ICON_TYPE_SUCCESS ? Color.GREEN : iconType == ICON_TYPE_FAIL ? Color.RED : Color.CYAN);
                dot.setSize(padding * 2, padding * 2);
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(dot);
                content.addView(icon);
            }
            if (tipWord != null && tipWord.length() > 0) {
                TextView word = new TextView(context);
                word.setText(tipWord);
                word.setTextColor(Color.WHITE);
                word.setTextSize(14);
                word.setGravity(Gravity.CENTER);
                word.setPadding(0, padding / 2, 0, 0);
                content.addView(word);
            }
            dialog.setContentView(content);
            return dialog;
        }
    }
}
