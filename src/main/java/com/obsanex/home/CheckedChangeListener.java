/*
 * Expands or collapses the owning SearchFragment's extra search options as the toggle is checked
 * or unchecked. It also switches the toggle's label between its collapse and show-all texts.
 */
package com.obsanex.home;

import android.view.View;
import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SearchFragment owner;

    CheckedChangeListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            owner.searchMoreLayout.setVisibility(View.VISIBLE);
            owner.showMoreBox.setText("收起");
        } else {
            owner.searchMoreLayout.setVisibility(View.GONE);
            owner.showMoreBox.setText("显示全部");
        }
    }
}
