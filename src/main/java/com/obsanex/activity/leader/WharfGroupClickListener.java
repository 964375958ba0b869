/*
 * Tapping a group header opens PDangerSearchActivity with that group's terminal, which is read
 * from the group's first child.
 */
package com.obsanex.activity.leader;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class WharfGroupClickListener implements ExpandableListView.OnGroupClickListener {

    private final PDangerWharfListActivity activity;

    WharfGroupClickListener(PDangerWharfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        Intent intent = new Intent();
        intent.putExtra("terminal", activity.yardGroups.get(groupPosition).getTerminal().get(0).getTERMINAL());
        intent.setClass(org.xutils.x.app(), PDangerSearchActivity.class);
        activity.startActivity(intent);
        // Returning true consumes the click, so the ExpandableListView does not collapse or expand
        // the group.
        return true;
    }

}
