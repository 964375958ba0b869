/*
 * This TypeToken subclass keeps AjaxResultT<Object> at run time, so Gson can read the container
 * number update reply.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class ObjectResultType extends TypeToken<AjaxResultT<Object>> {
    
    final ContNoUpdateCallback callback;

    ObjectResultType(ContNoUpdateCallback callback) {
        this.callback = callback;
    }

}
