/*
 * Carries the generic type AjaxResultT<List<NewsDatum>> so Gson can parse a reply into that full
 * generic shape.
 */
package com.obsanex.home;

import bean.AjaxResultT;

import com.obsanex.model.NewsDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BannerNewsTypeToken extends TypeToken<AjaxResultT<List<NewsDatum>>> {
    private final MainFragment fragment;

    BannerNewsTypeToken(MainFragment mainFragment) {
        this.fragment = mainFragment;

    }
}
