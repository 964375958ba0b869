/*
 * Subclassing TypeToken with AjaxResultT<String> lets getType() return the full parameterized type
 * Gson needs.
 */
package com.obsanex.activity.yard;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class ResultTypeToken extends TypeToken<AjaxResultT<String>> {
	final DeleteResultCallback listener;

	ResultTypeToken(final DeleteResultCallback callback) {
		listener = callback;
	}

}
