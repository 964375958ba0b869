/*
 * Parses the yard-group response into the activity's yardGroups, sets a YardExpandableAdapter on
 * treeView and expands every group. An error or an empty list instead builds a CustomDialog with a
 * message and leaves the tree unchanged.
 */
package com.obsanex.activity.leader;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.adapter.YardExpandableAdapter;
import com.obsanex.application.RequestHelper;
import com.obsanex.model.YardGroup;

import widget.CustomDialog;

import java.lang.reflect.Type;
import java.util.List;

class WharfListCallback implements RequestHelper.ResponseListener {

		final PDangerWharfListActivity activity;

		WharfListCallback(PDangerWharfListActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onResponse(String result) {
			Type type = new YardGroupListTypeToken(this).getType();
			AjaxResultT<List<YardGroup>> resultT = GsonUtil.gson.fromJson(result, type);
			if (resultT.IsError) {
				new CustomDialog(activity, resultT.Message);
				return;
			}

			List<YardGroup> yardGroups = resultT.Data;
			// Data is used without a null check, so a successful response must carry a list.
			if (yardGroups.isEmpty())
				new CustomDialog(activity, "没有相关数据");
			else {
				// addAll appends, so a repeated response would add its groups after the ones
				// already held.
				activity.yardGroups.addAll(yardGroups);
				activity.treeView.setAdapter(new YardExpandableAdapter(activity, activity.yardGroups));
				for (int i = 0; i < activity.yardGroups.size(); i++)
					activity.treeView.expandGroup(i);
			}

		}

	}
