/*
 * Captures the generic type AjaxResultT<BrokenDatum> so Gson can parse that response shape; it
 * also keeps the BrokenSearchCallback passed in.
 */
package com.obsanex.activity.yard;

import bean.AjaxResultT;

import com.obsanex.model.BrokenDatum;
import com.google.gson.reflect.TypeToken;

class BrokenDatumTypeToken extends TypeToken<AjaxResultT<BrokenDatum>> {
    final BrokenSearchCallback listener;

    BrokenDatumTypeToken(BrokenSearchCallback brokenSearchCallback) {
        super();
        this.listener = brokenSearchCallback;
    }
}
