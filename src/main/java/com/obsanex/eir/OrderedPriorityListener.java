/*
 * Click listener that opens a new OrderedRightFragment through the OrderedFragment given to its
 * constructor.
 */
package com.obsanex.eir;

import android.view.View;

class OrderedPriorityListener  implements View.OnClickListener {
    final OrderedFragment fragment;

    OrderedPriorityListener(OrderedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startFragment(new OrderedRightFragment());
    }
}
