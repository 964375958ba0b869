// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.QMUITabSegment: a row of tabs (icon over text) that
// follows a ViewPager both ways.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLUE;
    private int selectedIndex = -1;
    private ViewPager viewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
    }

    public QMUITabSegment addTab(Tab tab) {
        final int index = tabs.size();
        tabs.add(tab);
        tab.view = new TextView(getContext());
        tab.view.setText(tab.text);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
            } else {
                selectTab(index);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        showTab(tab, index == selectedIndex);
        return this;
    }

    /**
     * useAdapterTitle is ignored: tabs come only from addTab, whereas QMUI, given true, fills the
     * tabs from the pager adapter's page titles.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int index) {
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            showTab(tabs.get(i), i == index);
        }
    }

    private void showTab(Tab tab, boolean selected) {
        int color = selected ? selectedColor : normalColor;
        Drawable icon = selected && !tab.dynamicChangeIconColor && tab.selectedIcon != null ? tab.selectedIcon : tab.normalIcon;
        if (icon != null && tab.dynamicChangeIconColor) {
            icon = icon.mutate();
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        tab.view.setTextColor(color);
        tab.view.setSelected(selected);
        tab.view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    public static class Tab {
        final Drawable normalIcon;
        final Drawable selectedIcon;
        final String text;
        final boolean dynamicChangeIconColor;
        TextView view;

        public Tab(Drawable normalIcon, Drawable selectedIcon, String text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
            this.dynamicChangeIconColor = dynamicChangeIconColor;
        }
    }
}
