/*
 * Gson type token that carries the LinkData type argument through erasure so the reply can be
 * parsed into LinkData.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.obsanex.model.LinkData;
import com.google.gson.reflect.TypeToken;

class LinkDataResultType extends TypeToken<AjaxResultT<LinkData>> {

	LinkDataResultType(LinkDataCallback owner) {}
}
