/*
 * Gson type token for an AjaxResultT holding a List of DangerBoxDatum, so DangerYardInfoCallback
 * can parse one page of boxes without losing the generic element type.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;

import com.obsanex.model.DangerBoxDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DangerBoxListToken extends TypeToken<AjaxResultT<List<DangerBoxDatum>>> {
    final DangerYardInfoCallback owner;

    DangerBoxListToken(DangerYardInfoCallback dangerYardInfoCallback) {
        super();
        this.owner = dangerYardInfoCallback;
    }
}
