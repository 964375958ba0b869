package com.obsanex.account;

import android.view.View;

class ChangePasswordBackListener implements View.OnClickListener {
    final ChangePasswordFragment fragment;
    ChangePasswordBackListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        e.g.a.d.f_2.a(fragment.oldPwdEdit);
        fragment.onDestroy();
    }
}
