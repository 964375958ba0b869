/*
 * Gson type token whose getType() yields AjaxResultT of List of DriverlistData, a generic type
 * that a plain Class object cannot express.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.obsanex.model.DriverlistData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DriverListTypeToken extends TypeToken<AjaxResultT<List<DriverlistData>>> {
    final SelectActivity activity;

    DriverListTypeToken(SelectActivity activity) {
        this.activity = activity;
    }
}
