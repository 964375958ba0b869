/*
 * Captures AjaxResultT<List<String>> so Gson parses the timeline Data as a list of strings.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<AjaxResultT<List<String>>> {
	final ScheduleListResponseHandler owner;
	
    StringListTypeToken(ScheduleListResponseHandler owner) {
		this.owner = owner;
	}
}
