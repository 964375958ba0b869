/*
 * Gson type token for AjaxResultT<List<String>>, used by SearchCallback to parse a search result;
 * it keeps that callback.
 */
package com.obsanex.activity.yard;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<AjaxResultT<List<String>>> {
    final SearchCallback listener;

    StringListTypeToken(SearchCallback listener) {
        this.listener = listener;
    }

}
