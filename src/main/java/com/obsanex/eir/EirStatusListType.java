/*
 * Subclassing TypeToken keeps the full AjaxResultT<List<String>> type at run time, so Gson can
 * read Data as strings.
 */
package com.obsanex.eir;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class EirStatusListType extends TypeToken<AjaxResultT<List<String>>> {
    
    final EirStatusCallback callback;

    EirStatusListType(EirStatusCallback callback) {
        this.callback = callback;
    }

}
