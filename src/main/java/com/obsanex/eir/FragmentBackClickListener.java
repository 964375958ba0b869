/*
 * Back button handler for OrderedRightFragment. A click pops that fragment off its back stack.
 */
package com.obsanex.eir;

import android.view.View;

class FragmentBackClickListener implements View.OnClickListener {

    final OrderedRightFragment fragment;

    FragmentBackClickListener(OrderedRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBackStack();
    }

}
