/*
 * Captures the generic type AjaxResultT<Object> so Gson can parse a response whose Data is
 * untyped.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class ObjectResultTypeToken extends TypeToken<AjaxResultT<Object>>{
	final PowerCheckCallback owner;
	
    ObjectResultTypeToken(PowerCheckCallback owner) {
		this.owner = owner;
	}
}
