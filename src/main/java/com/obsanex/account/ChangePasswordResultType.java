package com.obsanex.account;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class ChangePasswordResultType extends TypeToken<AjaxResultT<String>> {
    final ResetPasswordCallback resetCallback;

    ChangePasswordResultType(ResetPasswordCallback resetCallback) {
        this.resetCallback = resetCallback;
    }
}
