/*
 * Gson type token for a confirm response whose Data is deserialized as a String.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class ConfirmResultType extends TypeToken<AjaxResultT<String>> {
    final SubmitResponseHandler owner;

    ConfirmResultType(SubmitResponseHandler handler) {
        owner = handler;
    }
}
