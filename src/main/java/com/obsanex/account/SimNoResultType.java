/*
 * Fixes AjaxResultT<String> as the runtime type for Gson; the stored callback does not affect
 * getType().
 */
package com.obsanex.account;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class SimNoResultType extends TypeToken<AjaxResultT<String>> {
    final SimNoValidateCallback callback;
    SimNoResultType(SimNoValidateCallback callback) {
        this.callback = callback;
    }
}
