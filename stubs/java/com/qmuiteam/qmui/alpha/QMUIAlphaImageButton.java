// Stand-in for QMUI Android's com.qmuiteam.qmui.alpha.QMUIAlphaImageButton: an ImageButton that fades while pressed.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class QMUIAlphaImageButton extends ImageButton {

    public QMUIAlphaImageButton(Context context) {
        this(context, null);
    }

    public QMUIAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Fixed at 0.5 here; QMUI reads the pressed alpha from its theme.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
