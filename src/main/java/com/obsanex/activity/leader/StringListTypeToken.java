/*
 * Gson type token for an AjaxResultT wrapping a List of String, used by StringListCallback to
 * parse its response.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<AjaxResultT<List<String>>> {
    final StringListCallback owner;
    StringListTypeToken(StringListCallback owner) {
        this.owner = owner;
    }
}
