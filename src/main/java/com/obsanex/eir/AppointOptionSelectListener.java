package com.obsanex.eir;

import android.view.View;

import e.a.a.d.e_2;

class AppointOptionSelectListener implements e_2 {
    final AppointFragment owner;

    AppointOptionSelectListener(AppointFragment fragment) {
        owner = fragment;
    }

    @Override
    public void a(int option1, int option2, int option3, View view) {
        // Only the first index is used; it points into timeSlots in the order AppointCallback
        // added them.
        owner.appointTime = (String) owner.timeSlots.get(option1);
        owner.timeText.setText((CharSequence) owner.timeSlots.get(option1));
    }
}
