package com.obsanex.activity.leader;

import android.view.View;

import e.g.a.d.f_2;

class PublicBoxSearchClickListener implements View.OnClickListener {
    final PublicBoxSearchActivity activity;

    PublicBoxSearchClickListener(PublicBoxSearchActivity publicBoxSearchActivity) {
        this.activity = publicBoxSearchActivity;
    }

    @Override
    public void onClick(View view) {
        // This is the same step on inputEdit as the Enter-key path; handleClick runs afterwards.
        f_2.a(this.activity.inputEdit);
        this.activity.handleClick();
    }
}
