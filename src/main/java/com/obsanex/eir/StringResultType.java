/*
 * This TypeToken subclass keeps AjaxResultT<String> at run time, so Gson reads Data as text for
 * PendingKtxInfoCallback.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class StringResultType extends TypeToken<AjaxResultT<String>> {
    
    final PendingKtxInfoCallback callback;

    StringResultType(PendingKtxInfoCallback callback) {
        this.callback = callback;
    }

}
