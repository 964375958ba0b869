/*
 * Gson type token for the generic AjaxResultT of a NewsDatum list, used by NewsCallback to parse
 * news replies.
 */
package com.obsanex.home;

import bean.AjaxResultT;

import com.obsanex.model.NewsDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsTypeToken extends TypeToken<AjaxResultT<List<NewsDatum>>> {
    final NewsCallback owner;

    NewsTypeToken(NewsCallback owner) {
        this.owner = owner;
    }
}
