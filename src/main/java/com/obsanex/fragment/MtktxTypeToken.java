/*
 * Gson type token for an AjaxResultT whose Data is a plain String, used by the query fragment's
 * first parse.
 */
package com.obsanex.fragment;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class MtktxTypeToken extends TypeToken<AjaxResultT<String>> {

    final MtktxFragment fragment;

    MtktxTypeToken(MtktxFragment fragment) {
        this.fragment = fragment;
    }

}
