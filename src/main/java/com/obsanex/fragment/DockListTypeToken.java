/*
 * Gson type token for an AjaxResultT holding a List of Dock. Subclassing keeps the generic type
 * for DockRefreshCallback's parse, and the token holds that callback.
 */
package com.obsanex.fragment;

import bean.AjaxResultT;

import com.obsanex.model.Dock;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DockListTypeToken extends TypeToken<AjaxResultT<List<Dock>>> {

    final DockRefreshCallback callback;

    DockListTypeToken(DockRefreshCallback callback) {
        this.callback = callback;
    }

}
