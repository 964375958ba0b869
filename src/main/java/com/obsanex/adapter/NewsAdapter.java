/*
 * Lists notices, each row showing a title and a creation date, and shows a no-data row when the
 * list is empty. Its holder views are looked up with findViewById rather than injected.
 */
package com.obsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.NewsDatum;

import java.util.List;

import base.ListAdapterBase;

public class NewsAdapter extends ListAdapterBase<NewsDatum> {
    public NewsAdapter(Context context, List<NewsDatum> list) { super(context, list); }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        NewsViewHolder newsViewHolder;
        if (view == null) {
            newsViewHolder = new NewsViewHolder();
            if (getItemViewType(i) == 0) {
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.layout_has_no_data, viewGroup, false);
                // Only the no-data holder gets rootLayout, and only the item holder gets the two
                // text views. The empty branch below relies on the first set and the data branch
                // on the second.
                newsViewHolder.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
            } else {
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.adapter_notice, null);
                newsViewHolder.timeText = (TextView) view.findViewById(R.id.tv_notice_time);
                newsViewHolder.titleText = (TextView) view.findViewById(R.id.tv_notice_title);
            }
            view.setTag(newsViewHolder);
        } else {
            newsViewHolder = (NewsViewHolder) view.getTag();
        }
        if (this.empty) {
            newsViewHolder.rootLayout.setLayoutParams(this.emptyLayoutParams);
        } else {
            NewsDatum newsDatum = this.list.get(i);
            newsViewHolder.titleText.setText(newsDatum.getTITLE());
            // The date is shown after a leading space. The context is cast to Activity for
            // inflation, so it must be one.
            newsViewHolder.timeText.setText(" " + newsDatum.getCREATEDATE());
        }
        return view;
    }

    class NewsViewHolder {
        LinearLayout rootLayout;
        TextView timeText;
        TextView titleText;

        NewsViewHolder() {
        }
    }
}
