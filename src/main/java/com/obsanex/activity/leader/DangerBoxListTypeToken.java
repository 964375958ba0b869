/*
 * Gson type token that captures the generic type AjaxResultT of a List of DangerBoxDatum, so
 * PDangerSearchCallback can deserialize its response.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;

import com.obsanex.model.DangerBoxDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DangerBoxListTypeToken extends TypeToken<AjaxResultT<List<DangerBoxDatum>>> {
    final PDangerSearchCallback owner;
    DangerBoxListTypeToken(PDangerSearchCallback owner) {
        this.owner = owner;
    }
}
