// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.QMUITopBar: a bar with a centred title, a back button
// on the left and buttons added from the right.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBar extends RelativeLayout {
    private final TextView titleView;
    private View rightView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        boolean themed = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        setBackgroundColor(themed ? value.data : Color.DKGRAY);
        setMinimumHeight(dp(56));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setSingleLine();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
    }

    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        // The back icon is a plain white bar drawn in code, not QMUI's arrow image.
        GradientDrawable arrow = new GradientDrawable();
        arrow.setColor(Color.WHITE);
        arrow.setSize(dp(10), dp(20));
        button.setImageDrawable(arrow);
        button.setContentDescription("返回");
        button.setId(View.generateViewId());
        LayoutParams params = new LayoutParams(dp(48), dp(48));
        params.addRule(CENTER_VERTICAL);
        params.addRule(ALIGN_PARENT_LEFT);
        addView(button, params);
        return button;
    }

    public Button addRightTextButton(String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackground(null);
        addRight(button, id, LayoutParams.WRAP_CONTENT);
        return button;
    }

    public QMUIAlphaImageButton addRightImageButton(int drawableRes, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(drawableRes);
        addRight(button, id, dp(48));
        return button;
    }

    /**
     * Each new right button stands to the left of the one added before it.
     */
    private void addRight(View button, int id, int width) {
        button.setId(id);
        LayoutParams params = new LayoutParams(width, dp(48));
        params.addRule(CENTER_VERTICAL);
        if (rightView == null) {
            params.addRule(ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(LEFT_OF, rightView.getId());
        }
        addView(button, params);
        rightView = button;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
