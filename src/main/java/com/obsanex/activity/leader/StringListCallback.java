/*
 * Fills the slot timeline of PDangerSchedualActivity from a string-list response. On success each
 * entry is added in reverse order with commas turned into line breaks. On error a CustomDialog is
 * built with the message. In both cases slotListView gets a new TimeLineAdapter and is disabled.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.adapter.TimeLineAdapter;
import com.obsanex.application.RequestHelper;

import widget.CustomDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class StringListCallback implements RequestHelper.ResponseListener {

		final PDangerSchedualActivity activity;

		StringListCallback(PDangerSchedualActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onResponse(String result) {
			List<String> list = new ArrayList<String>();
			Type type = new StringListTypeToken(this).getType();
			AjaxResultT<List<String>> resultT = GsonUtil.gson.fromJson(result,type);
			if (!resultT.IsError) {
				List<String> s = resultT.Data;
				if (s != null && s.size() != 0) {
					// The list is walked backwards: ["a,b","c"] becomes ["c","a\nb"]. A null or
					// empty Data leaves the timeline empty.
					for (int i = s.size() - 1; i > -1; i--)
						list.add(s.get(i).replace(",", "\n"));
				}
			} else
				new CustomDialog(activity, "错误", resultT.Message, null, android.R.string.ok, null);
			activity.slotListView.setEnabled(false);
			activity.slotListView.setAdapter(new TimeLineAdapter(activity, list));

		}

	}
