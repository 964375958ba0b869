package com.obsanex.eir;

import bean.AjaxResultT;

import com.obsanex.model.ContDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for an AjaxResultT holding a ContDatum list.
 */
class ContDatumListToken extends TypeToken<AjaxResultT<List<ContDatum>>> {
    final ContListCallback fragment;

    ContDatumListToken(ContListCallback fragment) {
        this.fragment = fragment;
    }
}
