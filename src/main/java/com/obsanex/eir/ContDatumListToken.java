/*
 * Gson TypeToken for an AjaxResultT holding a List of ContDatum, also carrying a ContListCallback.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.obsanex.model.ContDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ContDatumListToken extends TypeToken<AjaxResultT<List<ContDatum>>> {
    final ContListCallback callback;

    ContDatumListToken(ContListCallback callback) {
        this.callback = callback;
    }
}
