/*
 * Lists Precent records as table rows: a 1-based row number, the client name, the WPYJC and YPYJC
 * counts, the TOTAL, and YPYJC as a percentage of TOTAL. The constructor prepares one NumberFormat
 * that getView reuses for every row. getView follows the view-holder pattern, creating a
 * PrecentHolder only for a new view. When the base class's empty flag is set, it only resizes the
 * no-data row's root.
 */
package com.obsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.Precent;

import java.text.NumberFormat;
import java.util.List;

public class PrecentAdapter extends base.ListAdapterBase<Precent> {
   /**
    * Shared by all rows, and built once with the default locale and at most two fraction digits.
    */
   private NumberFormat percentFormat;

    public PrecentAdapter(Context context, List<Precent> list) {
        super(context, list);
       percentFormat = NumberFormat.getInstance();
        percentFormat.setMaximumFractionDigits(2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrecentHolder holder;
        if (convertView == null) {
            holder = new PrecentHolder();
            View rowView;
            if (getItemViewType(position) == 0) {
                //如果是没有数据的情况,就加载一个layout
                rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                holder.rootLayout = (LinearLayout) rowView.findViewById(R.id.root_layout);
            } else {
                rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.adapter_precent_item, null);
                holder.noView = (TextView) rowView.findViewById(R.id.tv_precent_item_no);
                holder.corpNameView = (TextView) rowView.findViewById(R.id.tv_precent_item_corpName);
                holder.wpView = (TextView) rowView.findViewById(R.id.tv_precent_item_wp);
                holder.ypView = (TextView) rowView.findViewById(R.id.tv_precent_item_yp);
                holder.sumView = (TextView) rowView.findViewById(R.id.tv_precent_item_sum);
                holder.precentView = (TextView) rowView.findViewById(R.id.tv_precent_item_precent);
            }
            convertView = rowView;
            convertView.setTag(holder);
        } else {
            holder = (PrecentHolder) convertView.getTag();
        }

        if(empty) {
            holder.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            Precent precent = list.get(position);
            // Row numbers are 1-based, so position 0 shows 1.
            holder.noView.setText("" + (position + 1));
            holder.corpNameView.setText(precent.getCORPNAME());
            holder.wpView.setText("" + precent.getWPYJC());
            holder.ypView.setText("" + precent.getYPYJC());
            holder.sumView.setText("" + precent.getTOTAL());

            // Checking for zero keeps the float division from producing Infinity or NaN when TOTAL
            // is 0. A zero YPYJC also gives 0% directly.
            if (precent.getYPYJC() == 0 || precent.getTOTAL() == 0) {
                holder.precentView.setText("0%");
            } else {
                // For example, YPYJC 1 and TOTAL 3 give 0.3333 × 100 = 33.333, formatted as
                // 33.33%. 1 of 2 gives 50%, since no fraction digits are forced.
                holder.precentView.setText(percentFormat.format((((float) precent.getYPYJC() / (float) precent.getTOTAL())) * 100) + "%");
            }
        }
        return convertView;
    }

    class PrecentHolder {
        TextView noView;
        TextView corpNameView;
        TextView wpView;
        TextView ypView;
        TextView sumView;
        TextView precentView;
        LinearLayout rootLayout;
    }
}
