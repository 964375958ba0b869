/*
 * Gson type token for a result whose Data is left as a plain Object.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class SimpleResultType extends TypeToken<AjaxResultT<Object>> {
    final ModifySealCallback owner;

    SimpleResultType(ModifySealCallback callback) {
        owner = callback;
    }
}
