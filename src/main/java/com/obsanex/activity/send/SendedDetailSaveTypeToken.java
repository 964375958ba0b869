/*
 * Gson type token for the dispatch-date save reply, an AjaxResultT with untyped Object data.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class SendedDetailSaveTypeToken extends TypeToken<AjaxResultT<Object>> {
    final SendedDetailSaveCallback owner;

    SendedDetailSaveTypeToken(SendedDetailSaveCallback owner) {
        this.owner = owner;
    }
}
