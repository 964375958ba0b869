/*
 * Subclassing TypeToken captures AjaxResultT<LoginData>, so Gson can parse the login reply as that
 * generic type.
 */
package com.obsanex.home;

import bean.AjaxResultT;

import com.obsanex.model.LoginData;
import com.google.gson.reflect.TypeToken;

class LoginTypeToken extends TypeToken<AjaxResultT<LoginData>> {
    private final MainFragment fragment;

    LoginTypeToken(MainFragment mainFragment) {
        this.fragment = mainFragment;

    }
}
