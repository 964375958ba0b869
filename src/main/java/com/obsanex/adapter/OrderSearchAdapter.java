/*
 * Lists OrderDatum search results as rows showing dispatch time, EEIRNO, import or export, and a
 * depot label with its name. When it has no recycled view, getView chooses the no-data or item
 * layout by the base class's view type and keeps the widgets in a holder on the tag; otherwise it
 * reuses that holder. Every value is written from list.get(position) on each call.
 */
package com.obsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.OrderDatum;

import java.util.List;

public class OrderSearchAdapter extends base.ListAdapterBase<OrderDatum> {
    public OrderSearchAdapter(Context context, List<OrderDatum> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        OrderSearchHolder h;
        if (convertView == null) {
            h = new OrderSearchHolder();
            if (getItemViewType(position) == 0) {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                h.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
            } else {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_order_search, null);
                h.time = (TextView) view.findViewById(R.id.tv_adapter_search_time);
                h.eirNo = (TextView) view.findViewById(R.id.tv_adapter_search_eirNo);
                h.ie = (TextView) view.findViewById(R.id.tv_adapter_search_ie);
                h.placeType = (TextView) view.findViewById(R.id.tv_adapter_search_place_type);
                h.place = (TextView) view.findViewById(R.id.tv_adapter_search_place);
            }
            view.setTag(h);
        } else {
            view = convertView;
            h = (OrderSearchHolder) view.getTag();
        }

        // rootLayout exists only on type 0 views, so empty must hold exactly for rows built as
        // type 0.
        if (empty) {
            h.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            OrderDatum data = list.get(position);
            h.time.setText(data.getDISPATCHTIME());
            // An EEIRNO over 15 characters drops to size 12, otherwise 18; setting both keeps a
            // recycled row from carrying over the other size.
            if (data.getEEIRNO().length() > 15) {
                h.eirNo.setTextSize(12);
            } else {
                h.eirNo.setTextSize(18);
            }
            h.eirNo.setText(data.getEEIRNO());

            // Only EEIRTYPE E reads as export (出口); every other value shows import (进口).
            if (app.util.StringUtils.isSameIgnoreCase("E", data.getEEIRTYPE())) {
                h.ie.setText("出口");
            } else {
                h.ie.setText("进口");
            }

            // TCOPERTYPE E labels the place as pick-up location (提箱地点) with the out-depot name;
            // any other value labels it as entry location (进场地点) with the in-depot name.
            if (app.util.StringUtils.isSameIgnoreCase("E", data.getTCOPERTYPE())) {
                h.placeType.setText("提箱地点：");
                h.place.setText(data.getEOUTDEPOTNAMECN());
            } else {
                h.placeType.setText("进场地点：");
                h.place.setText(data.getEINDEPOTNAMECN());
            }
        }

        return view;
    }

    /**
     * Row widgets; placeType is the label shown before place.
     */
    class OrderSearchHolder {
        TextView time;
        TextView eirNo;
        TextView ie;
        TextView placeType;
        TextView place;

        LinearLayout rootLayout;
    }
}
