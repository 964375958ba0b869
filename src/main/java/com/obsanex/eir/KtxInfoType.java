/*
 * Gson type token for the query response, with Data read as a String.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class KtxInfoType extends TypeToken<AjaxResultT<String>> {
    final KtxInfoCallback owner;

    KtxInfoType(KtxInfoCallback callback) {
        owner = callback;
    }
}
