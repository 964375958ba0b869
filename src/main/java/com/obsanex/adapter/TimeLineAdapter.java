/*
 * Shows a list of plain strings as a timeline. The first entry is drawn with a highlighted colour
 * and icon, and the rest use a plain style. getView creates a TimeLineHolder only for a new row
 * and keeps it in the view tag, then sets text, colour and icon on every call. When the base
 * class's empty flag is set, only the no-data row's root is resized.
 */
package com.obsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;

import java.util.List;

import org.xutils.x;

public class TimeLineAdapter extends base.ListAdapterBase<String> {

    public TimeLineAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeLineHolder holder;
        View rowView;
        if (convertView == null) {
            holder = new TimeLineHolder();
            if (getItemViewType(position) == 0) {
                //如果是没有数据的情况,就加载一个layout
                rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                holder.rootLayout = (LinearLayout) rowView.findViewById(R.id.root_layout);
            } else {
                // The item layout is inflated with no parent, while the no-data layout above is
                // inflated against parent without attaching.
                rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.time_line_adapter_item, null);
                holder.eirInfoView = (TextView) rowView.findViewById(R.id.tv_ordered_detail_eir_info);
                holder.imageView = (ImageView) rowView.findViewById(R.id.iv_time_line_adapter);
            }
            convertView = rowView;
            // The holder rides in the tag, so the reuse branch finds both views without another
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (TimeLineHolder) convertView.getTag();
        }

        if(empty) {
            // Only rootLayout, which only the no-data row has, is touched when empty.
            holder.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            // Each item is already the finished text for its step and is shown as is.
            String string = list.get(position);
            // The highlight's resources come from x.app(), the xUtils application context, not
            // the adapter's context. Other rows get back the row layout's own colour and icon, as a
            // recycled first row keeps its highlight.
            if (position == 0) {
                //第一条使用高亮样式
                holder.eirInfoView.setTextColor(x.app().getResources().getColor(R.color.dark_yellow));
                holder.imageView.setImageDrawable(x.app().getResources().getDrawable(R.mipmap.timeline_yellow));
            } else {
                // 0xFF222222 is an ARGB colour int: fully opaque, with red, green and blue each at
                // 0x22, a near-black grey.
                holder.eirInfoView.setTextColor(0xFF222222);
                // The icon comes from the platform's android.R resources, not from the app's own.
                holder.imageView.setImageResource(android.R.drawable.radiobutton_off_background);
            }
            holder.eirInfoView.setText(string);
        }
        return convertView;
    }

    class TimeLineHolder {
        TextView eirInfoView;
        ImageView imageView;
        LinearLayout rootLayout;
    }
}
