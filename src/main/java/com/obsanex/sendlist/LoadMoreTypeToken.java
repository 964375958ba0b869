package com.obsanex.sendlist;

import bean.AjaxResultT;

import com.obsanex.model.SendDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for AjaxResultT of a SendDatum list, used by LoadMoreCallback to parse next-page
 * replies.
 */
class LoadMoreTypeToken extends TypeToken<AjaxResultT<List<SendDatum>>> {
    final LoadMoreCallback owner;

    LoadMoreTypeToken(LoadMoreCallback owner) {
        this.owner = owner;
    }
}
