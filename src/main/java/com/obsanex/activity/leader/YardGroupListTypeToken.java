/*
 * Gson type token for an AjaxResultT wrapping a List of YardGroup, used by WharfListCallback to
 * parse its response.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;

import com.obsanex.model.YardGroup;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YardGroupListTypeToken extends TypeToken<AjaxResultT<List<YardGroup>>> {
	final WharfListCallback owner;
	YardGroupListTypeToken(WharfListCallback owner) {
		this.owner = owner;
	}
}
