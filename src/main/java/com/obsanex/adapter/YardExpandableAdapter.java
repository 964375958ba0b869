/*
 * Adapts a list of YardGroup objects for an expandable list, with each group's terminal list
 * supplying its children. Group rows show the first child's TERMINAL and a container total summed
 * by getBoxCount. Child rows show a 1-based index, the SLOT and that child's COUNT. Ids are plain
 * positions, and views are recycled through holders kept in each view's tag.
 */
package com.obsanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.YardChild;
import com.obsanex.model.YardGroup;

import java.util.List;

public class YardExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<YardGroup> groups;

    @SuppressLint("UseSparseArrays")
    public YardExpandableAdapter(Context context, List<YardGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Adds COUNT over every child of the group via Integer.valueOf; children with counts 3 and 5
     * give 8, and a group with no children gives 0.
     */
    public int getBoxCount(int groupPosition) {
        List<YardChild> child = groups.get(groupPosition).getTerminal();
        int count = 0;
        for (int i = 0; i < child.size(); i++) {
            count += Integer.valueOf(child.get(i).getCOUNT());
        }
        return count;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isExpanded, View convertView, ViewGroup parent) {

        YardChildHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.fragment_constact_child, null);
            holder = new YardChildHolder();

            holder.childName = (TextView) convertView
                    .findViewById(R.id.tv_child_yardName);
            convertView.setTag(holder);
        } else {
            holder = (YardChildHolder) convertView.getTag();
        }

        // childPosition + 1 is computed as an int before the strings join, so child 0 with SLOT A1
        // and COUNT 4 reads 1、堆场A1(箱数：4箱).
        YardChild child = getChild(groupPosition, childPosition);
        holder.childName.setText(childPosition + 1 + "、堆场"
                + child.getSLOT() + "(箱数：" + child.getCOUNT() + "箱)");

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getTerminal().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        YardGroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.fragment_constact_group, null);
            holder = new YardGroupHolder();
            holder.groupName = (TextView) convertView
                    .findViewById(R.id.group_name);
            holder.onlineCount = (TextView) convertView
                    .findViewById(R.id.online_count);
            convertView.setTag(holder);
        } else {
            holder = (YardGroupHolder) convertView.getTag();
        }

        // The group name comes from the first child, so every group must hold at least one child
        // or get(0) throws.
        holder.groupName.setText(groups.get(groupPosition).getTerminal().get(0).getTERMINAL());
        // The header shows the summed total followed by 箱, such as 8箱 for counts 3 and 5.
        holder.onlineCount.setText(getBoxCount(groupPosition) + "箱");

        return convertView;
    }

    @Override
    public YardChild getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getTerminal().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Header widgets: groupName gets the terminal name and onlineCount gets the container total.
     */
    class YardGroupHolder {
        TextView groupName;
        TextView onlineCount;
    }

    class YardChildHolder {
        TextView childName;
    }
}
