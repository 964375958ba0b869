/*
 * Gson type token for the order-cancel reply, an AjaxResultT whose Data is parsed as a String.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class SendedDetailCancelTypeToken extends TypeToken<AjaxResultT<String>> {
    final SendedDetailCancelCallback owner;

    SendedDetailCancelTypeToken(SendedDetailCancelCallback owner) {
        this.owner = owner;
    }
}
