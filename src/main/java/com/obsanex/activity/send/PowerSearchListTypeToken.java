/*
 * Keeps a reference to the PowerSearchResultCallback that creates it; that reference plays no part
 * in the type getType() yields.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.obsanex.model.PowerList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so Gson sees AjaxResultT<List<PowerList>> at runtime.
 */
class PowerSearchListTypeToken extends TypeToken<AjaxResultT<List<PowerList>>> {
    final PowerSearchResultCallback owner;

    PowerSearchListTypeToken(PowerSearchResultCallback owner) {
        this.owner = owner;
    }
}
