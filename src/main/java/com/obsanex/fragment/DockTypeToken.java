/*
 * Gson type token for an AjaxResultT holding a List of DockList. Subclassing keeps the generic
 * type for DockListCallback's parse, and the token holds that callback.
 */
package com.obsanex.fragment;

import bean.AjaxResultT;

import com.obsanex.model.DockList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DockTypeToken extends TypeToken<AjaxResultT<List<DockList>>> {

    final DockListCallback callback;

    DockTypeToken(DockListCallback callback) {
        this.callback = callback;
    }

}
