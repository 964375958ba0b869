package com.obsanex.sendlist;

import bean.AjaxResultT;

import com.obsanex.model.SendDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for AjaxResultT of a SendDatum list, used by RefreshCallback to parse first-page
 * replies.
 */
class SendListTypeToken extends TypeToken<AjaxResultT<List<SendDatum>>> {
    final RefreshCallback owner;

    SendListTypeToken(RefreshCallback owner) {
        this.owner = owner;
    }
}
