package com.obsanex.account;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class CaptchaResultType extends TypeToken<AjaxResultT<String>> {
    final SimNoValidateCallback callback;
    CaptchaResultType(SimNoValidateCallback callback) {
        this.callback = callback;
    }
}
