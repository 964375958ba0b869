/*
 * Opens PDangerYardInfoActivity for a tapped child row of the wharf tree, passing the group's
 * terminal and the tapped YardDatum.
 */
package com.obsanex.activity.leader;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class WharfChildClickListener implements ExpandableListView.OnChildClickListener {

	private final PDangerWharfListActivity activity;

	WharfChildClickListener(PDangerWharfListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
		Intent intent = new Intent();
		// The terminal is read from the group's first child, so a clicked group always has at
		// least one element in getTerminal().
		intent.putExtra("terminal", activity.yardGroups.get(groupPosition).getTerminal().get(0).getTERMINAL());
		intent.putExtra("YardDatum", activity.yardGroups.get(groupPosition).getTerminal().get(childPosition));
		intent.setClass(org.xutils.x.app(), PDangerYardInfoActivity.class);
		activity.startActivity(intent);
		// Returning true marks the child click as handled.
		return true;
	}

}
