/*
 * Gson type token for an AjaxResultT holding a List of Precent, which PrecentLoadCallback uses to
 * parse its reply with the element type kept.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;

import com.obsanex.model.Precent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PrecentListToken extends TypeToken<AjaxResultT<List<Precent>>> {
    final PrecentLoadCallback owner;

    PrecentListToken(PrecentLoadCallback precentLoadCallback) {
        super();
        this.owner = precentLoadCallback;
    }
}
