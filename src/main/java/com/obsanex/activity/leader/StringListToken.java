/*
 * Gson type token for an AjaxResultT holding a List of String, which PublicBoxSchedualCallback
 * uses to parse the schedule entries.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<AjaxResultT<List<String>>> {
    final PublicBoxSchedualCallback owner;

    StringListToken(PublicBoxSchedualCallback publicBoxSchedualCallback) {
        super();
        this.owner = publicBoxSchedualCallback;
    }
}
