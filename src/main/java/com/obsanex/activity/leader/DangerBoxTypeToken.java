/*
 * Gson TypeToken subclass that captures the generic type AjaxResultT<DangerBoxDatum>, which
 * PublicDangerSearchCallback uses to parse its reply.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;

import com.obsanex.model.DangerBoxDatum;
import com.google.gson.reflect.TypeToken;

class DangerBoxTypeToken extends TypeToken<AjaxResultT<DangerBoxDatum>> {

    final PublicDangerSearchCallback owner;

    DangerBoxTypeToken(PublicDangerSearchCallback owner) {
        this.owner = owner;
    }
}
