/*
 * Subclassing TypeToken keeps AjaxResultT<String> at runtime, so Gson can parse the priority
 * submit response.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class StringResultTypeToken extends TypeToken<AjaxResultT<String>> {

    final SubmitResponseCallback callback;

    StringResultTypeToken(SubmitResponseCallback callback) {
        this.callback = callback;
    }
}
