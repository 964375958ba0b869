/*
 * Gson type token for a reply whose Data is a string, built by the dispatch result handler.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class DispatchResultType extends TypeToken<AjaxResultT<String>> {

	DispatchResultType(DispatchResultCallback owner) {}
}
