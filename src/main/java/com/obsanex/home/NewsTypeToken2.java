package com.obsanex.home;

import bean.AjaxResultT;

import com.obsanex.model.NewsDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsTypeToken2 extends TypeToken<AjaxResultT<List<NewsDatum>>> {
    private final MainFragment fragment;

    NewsTypeToken2(MainFragment mainFragment) {
        this.fragment = mainFragment;

    }
}
