/*
 * Describes a result whose data is a list of strings, so Gson can build it from JSON via
 * getType().
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so Gson sees AjaxResultT<List<String>> at runtime.
 */
class TruckNoListTypeToken extends TypeToken<AjaxResultT<List<String>>> {
    final SelectActivity activity;

    TruckNoListTypeToken(SelectActivity activity) {
        this.activity = activity;
    }
}
