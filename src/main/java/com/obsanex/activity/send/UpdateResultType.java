package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken keeps AjaxResultT<String> at runtime for Gson.
 */
class UpdateResultType extends TypeToken<AjaxResultT<String>> {

	UpdateResultType(SendPowerResponseHandler owner) {}
}
