// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.QMUITopBarLayout: a frame holding a QMUITopBar.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Only the title and the back button are passed to the inner bar; QMUI's layout also forwards the
 * right-side buttons.
 */
public class QMUITopBarLayout extends FrameLayout {
    private final QMUITopBar topBar;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        topBar = new QMUITopBar(context);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView setTitle(String title) {
        return topBar.setTitle(title);
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        return topBar.addLeftBackImageButton();
    }
}
