/*
 * Gson type token for the seal-number edit reply, an AjaxResultT with untyped Object data.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class SendedDetailSealTypeToken extends TypeToken<AjaxResultT<Object>> {
    final SendedDetailSealCallback owner;

    SendedDetailSealTypeToken(SendedDetailSealCallback owner) {
        this.owner = owner;
    }
}
