/*
 * Subclassing TypeToken keeps the full generic type AjaxResultT<List<NewsDatum>> at runtime, so
 * Gson can build typed items.
 */
package com.obsanex.account;

import bean.AjaxResultT;

import com.obsanex.model.NewsDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsResultTypeToken extends TypeToken<AjaxResultT<List<NewsDatum>>> {

    final NewsResponseCallback callback;

    NewsResultTypeToken(NewsResponseCallback callback) {
        this.callback = callback;
    }
}
