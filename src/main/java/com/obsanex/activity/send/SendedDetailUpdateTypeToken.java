/*
 * Gson type token that SendedDetailBoxNoCallback uses to parse the box-number reply as an
 * AjaxResultT of Object.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class SendedDetailUpdateTypeToken extends TypeToken<AjaxResultT<Object>> {
    final SendedDetailBoxNoCallback owner;

    SendedDetailUpdateTypeToken(SendedDetailBoxNoCallback owner) {
        this.owner = owner;
    }
}
