package com.obsanex.account;

import android.view.View;

class ForgetPasswordBackListener implements View.OnClickListener {
    final PasswordResetFragment fragment;

    ForgetPasswordBackListener(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        e.g.a.d.f_2.a(fragment.phoneEdit);
        fragment.onDestroy();
    }
}
