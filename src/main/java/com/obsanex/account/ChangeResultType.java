/*
 * Gson type token that captures AjaxResultT<String>, so the reply's generic Data field is parsed
 * as a String.
 */
package com.obsanex.account;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class ChangeResultType extends TypeToken<AjaxResultT<String>> {
    final ChangePasswordCallback callback;

    ChangeResultType(ChangePasswordCallback callback) {
        this.callback = callback;
    }
}
