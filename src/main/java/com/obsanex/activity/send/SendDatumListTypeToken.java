/*
 * Captures AjaxResultT<List<SendDatum>> for Gson, so each element of Data is parsed as a
 * SendDatum.
 */
package com.obsanex.activity.send;

import bean.AjaxResultT;

import com.obsanex.model.SendDatum;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SendDatumListTypeToken extends TypeToken<AjaxResultT<List<SendDatum>>> {
	final SendSearchItemCallback owner;
	
    SendDatumListTypeToken(SendSearchItemCallback owner) {
		this.owner = owner;
	}
}
