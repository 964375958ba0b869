/*
 * Gson type token for an AjaxResultT holding a List of SendDatum, which PublicBoxSearchCallback
 * uses to parse its search result.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;

import com.obsanex.model.SendDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SendDatumListToken extends TypeToken<AjaxResultT<List<SendDatum>>> {
    final PublicBoxSearchCallback owner;

    SendDatumListToken(PublicBoxSearchCallback publicBoxSearchCallback) {
        super();
        this.owner = publicBoxSearchCallback;
    }
}
