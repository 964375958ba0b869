/*
 * Captures AjaxResultT<List<PowerList>> as a runtime Type, so Gson builds PowerList objects for
 * Data instead of generic maps.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.obsanex.model.PowerList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PowerListTypeToken extends TypeToken<AjaxResultT<List<PowerList>>> {
	final PowerListResponseHandler owner;
	
    PowerListTypeToken(PowerListResponseHandler owner) {
		this.owner = owner;
	}
}
