/*
 * Gson type token whose getType() yields AjaxResultT of List of CorplistData, a generic type that
 * a plain Class object cannot express.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.obsanex.model.CorplistData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CorpListTypeToken extends TypeToken<AjaxResultT<List<CorplistData>>> {
    final SelectActivity activity;

    CorpListTypeToken(SelectActivity activity) {
        this.activity = activity;
    }
}
