/*
 * Lists dock records, each row showing a yard name and a remark, and shows a no-data row when the
 * list is empty. xUtils injects the row's views into a holder, which is stored as the row's tag so
 * that recycled rows skip the lookup.
 */
package com.obsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.Dock;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import base.ListAdapterBase;

public class DockAdapter extends ListAdapterBase<Dock> {
    public DockAdapter(Context context, List<Dock> list) { super(context, list); }


    /**
     * The context is cast to Activity to use its layout inflater, so it must be one. View type 0
     * gets the no-data layout. When the base class flags the list empty, only the root layout is
     * resized; otherwise both fields are filled from the record at position i.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DockViewHolder dockViewHolder;
        if (view == null) {
            dockViewHolder = new DockViewHolder();
            if (getItemViewType(i) == 0) {
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.layout_has_no_data, viewGroup, false);
            } else {
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.adapter_lock, null);
            }
            x.view().inject(dockViewHolder, view);
            view.setTag(dockViewHolder);
        } else {
            dockViewHolder = (DockViewHolder) view.getTag();
        }
        if (this.empty) {
            dockViewHolder.rootLayout.setLayoutParams(this.emptyLayoutParams);
        } else {
            Dock dock = this.list.get(i);
            dockViewHolder.yardText.setText(dock.getYARD());
            dockViewHolder.txRemarkText.setText(dock.getTXREMARK());
        }
        return view;
    }

    class DockViewHolder {
        @ViewInject(R.id.tv_lock_txRemark)
        private TextView txRemarkText;
        @ViewInject(R.id.tv_lock_yard)
        private TextView yardText;
        @ViewInject(R.id.root_layout)
        LinearLayout rootLayout;

        DockViewHolder() { }
    }
}
