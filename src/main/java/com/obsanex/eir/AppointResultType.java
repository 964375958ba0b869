/*
 * Gson type token for a response whose Data field is deserialized as a String.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class AppointResultType extends TypeToken<AjaxResultT<String>> {
    final AppointResponseHandler owner;

    AppointResultType(AppointResponseHandler handler) {
        owner = handler;
    }
}
