package com.obsanex.eir;

import com.obsanex.adapter.ContAdapter;

/**
 * Passes a list item's edit index on to ContNoEditFragment.updateContNo, which sends it.
 */
class PageSelectListener implements ContAdapter.OnItemEditListener {
    final ContNoEditFragment fragment;

    PageSelectListener(ContNoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEdit(int index) {
        fragment.updateContNo(index);
    }
}
