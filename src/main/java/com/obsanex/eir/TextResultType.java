/*
 * This TypeToken subclass keeps AjaxResultT<String> at run time for Gson, on behalf of
 * ReplyResponseCallback.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class TextResultType extends TypeToken<AjaxResultT<String>> {
    
    final ReplyResponseCallback callback;

    TextResultType(ReplyResponseCallback callback) {
        this.callback = callback;
    }

}
