/*
 * Turns a time slot picker choice into the owner's appointment time: the first option index
 * selects an entry from timeSlots, which is both stored and shown.
 */
package com.obsanex.eir;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class AppointOptionSelectListener implements OnOptionsSelectListener {
    final AppointFragment owner;

    AppointOptionSelectListener(AppointFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        owner.appointTime = owner.timeSlots.get(option1);
        owner.timeText.setText(owner.timeSlots.get(option1));
    }
}
