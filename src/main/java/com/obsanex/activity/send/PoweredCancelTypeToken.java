/*
 * Gson type token for a cancel reply, an AjaxResultT whose Data stays an untyped Object.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class PoweredCancelTypeToken extends TypeToken<AjaxResultT<Object>> {
    final PoweredCancelCallback owner;

    PoweredCancelTypeToken(PoweredCancelCallback owner) {
        this.owner = owner;
    }
}
