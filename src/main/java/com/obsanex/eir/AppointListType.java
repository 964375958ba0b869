/*
 * Captures the generic type AjaxResultT<List<AppointDatum>> so Gson can deserialize the
 * appointment slot response into a typed list.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.obsanex.model.AppointDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppointListType extends TypeToken<AjaxResultT<List<AppointDatum>>> {
    final AppointCallback owner;

    AppointListType(AppointCallback callback) {
        owner = callback;
    }
}
