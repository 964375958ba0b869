/*
 * Gson type token whose getType() yields AjaxResultT of LinkData, so Gson can build the wrapped
 * generic reply.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.obsanex.model.LinkData;
import com.google.gson.reflect.TypeToken;

class LinkDataTypeToken extends TypeToken<AjaxResultT<LinkData>> {
    final SelectResultCallback owner;

    LinkDataTypeToken(SelectResultCallback owner) {
        this.owner = owner;
    }
}
