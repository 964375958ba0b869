/*
 * Handles taps on OrderedRightFragment's list to pick at most two priority orders. Tapping a
 * marked order unmarks it. Any other order is marked only within that limit, and a second pick is
 * refused if either order is size 40 or 45. Every tap ends with updateList.
 */
package com.obsanex.eir;

import android.view.View;
import android.widget.AdapterView;

import app.util.StringUtils;

/**
 * Toggles an order in or out of the priority selection. HIGHPRIORITY "1" and membership in
 * priorityOrders are kept in step.
 */
class PriorityItemClickListener implements AdapterView.OnItemClickListener {

    final OrderedRightFragment fragment;

    PriorityItemClickListener(OrderedRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.orders.isEmpty()) return;
        if (StringUtils.isSameIgnoreCase("1", fragment.orders.get(position).getHIGHPRIORITY())) { // 点第2次，变为未选
            fragment.orders.get(position).setHIGHPRIORITY("0");
            fragment.priorityOrders.remove(fragment.orders.get(position));
        } else { // 点第1次，变为已选
            // With two orders already picked, the tap changes nothing and only shows the tip.
            if (fragment.priorityOrders.size() >= 2) {
                fragment.showErrorTip("超出可选数量");
            } else if (fragment.priorityOrders.size() == 1) {
                // Either size blocks the pair, whether on the new order or the one already picked.
                // With a 20 picked, another 20 is added but a 40 or 45 is refused. With a 45
                // picked, even a 20 is refused.
                if (StringUtils.isSameIgnoreCase("40", fragment.orders.get(position).getESIZEOFCNTR()) || StringUtils.isSameIgnoreCase("45", fragment.orders.get(position).getESIZEOFCNTR()) || StringUtils.isSameIgnoreCase("40", fragment.priorityOrders.get(0).getESIZEOFCNTR()) || StringUtils.isSameIgnoreCase("45", fragment.priorityOrders.get(0).getESIZEOFCNTR())) {
                    fragment.showErrorTip("40/45尺只可单选");
                } else {
                    fragment.orders.get(position).setHIGHPRIORITY("1");
                    fragment.priorityOrders.add(fragment.orders.get(position));
                }
            } else {
                fragment.orders.get(position).setHIGHPRIORITY("1");
                fragment.priorityOrders.add(fragment.orders.get(position));
            }
        }
        fragment.updateList();
    }

}
