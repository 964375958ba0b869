package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so Gson can read the full generic result type despite erasure.
 */
class DcConfirmResultType extends TypeToken<AjaxResultT<String>> {
    final SubmitResponseHandler owner;

    DcConfirmResultType(SubmitResponseHandler handler) {
        owner = handler;
    }
}
