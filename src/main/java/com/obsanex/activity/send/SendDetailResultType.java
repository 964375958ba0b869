/*
 * Gson type token for a string-typed result, used when a container number update is parsed.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class SendDetailResultType extends TypeToken<AjaxResultT<String>> {

	SendDetailResultType(SendDetailUpdateCallback owner) {}
}
