/*
 * Shows OrderDatum records as order rows labelled import or export and as pick-up or entry,
 * together with the matching depot name. When no recycled view is given, getView builds a no-data
 * or item view by the base class's view type and stores a holder of the looked-up widgets in the
 * tag; a recycled view supplies that holder instead. For a non-empty row it reads
 * list.get(position), sizes the EEIRNO text by its length and derives the labels from EEIRTYPE and
 * TCOPERTYPE.
 */
package com.obsanex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.OrderDatum;

import java.util.List;

public class OrderListAdapter extends base.ListAdapterBase<OrderDatum> {
    public OrderListAdapter(Context context, List<OrderDatum> dataList) {
        super(context, dataList);
    }

    /**
     * Suppresses the lint warning raised by inflating the item layout below with a null root.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        OrderHolder h;
        if (convertView == null) {
            h = new OrderHolder();
            if (getItemViewType(position) == 0) {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                h.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
            } else {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_order_item, null);
                h.eir = (TextView) view.findViewById(R.id.tv_order_item_eir);
                h.billNo = (TextView) view.findViewById(R.id.tv_order_item_billNo);
                h.ie = (TextView) view.findViewById(R.id.tv_order_item_ie);
                h.type = (TextView) view.findViewById(R.id.tv_order_item_type);
                h.location = (TextView) view.findViewById(R.id.tv_order_item_location);
                h.boxNo = (TextView) view.findViewById(R.id.tv_order_item_boxno);
                h.boxSize = (TextView) view.findViewById(R.id.tv_order_item_boxsize);
                h.locationType = (TextView) view.findViewById(R.id.tv_order_item_location_type);
            }
            view.setTag(h);
        } else {
            view = convertView;
            h = (OrderHolder) view.getTag();
        }

        // rootLayout is set only on type 0 views, so empty must hold exactly for rows built as
        // type 0.
        if (empty) {
            h.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            OrderDatum data = list.get(position);
            // EEIRNO values longer than 15 characters get text size 12 and others get 18, so a
            // 16-character number shows at 12; both branches set a size because a recycled view
            // keeps the size of its last row.
            if (data.getEEIRNO().length() > 15) {
                h.eir.setTextSize(12);
            } else {
                h.eir.setTextSize(18);
            }
            h.eir.setText(app.util.StringUtils.nullToEmpty(data.getEEIRNO()));
            h.billNo.setText(app.util.StringUtils.nullToEmpty(data.getEBILLNO()));
            // TCOPERTYPE E marks a pick-up (提箱) row; any other value is treated as entry (进场).
            boolean isTi = app.util.StringUtils.isSameIgnoreCase("E", data.getTCOPERTYPE());
            // EEIRTYPE E shows export (出口) and any other value shows import (进口), so this cell is
            // never left blank.
            if (app.util.StringUtils.isSameIgnoreCase("E", data.getEEIRTYPE())) {
                h.ie.setText("出口");
            } else {
                h.ie.setText("进口");
            }
            if (isTi) {
                h.type.setText("提箱");
                h.locationType.setText("提箱地点：");
                h.location.setText(app.util.StringUtils.nullToEmpty(data.getEOUTDEPOTNAMECN()));
            } else {
                h.type.setText("进场");
                h.locationType.setText("进场地点：");
                h.location.setText(data.getEINDEPOTNAMECN());
            }
            h.boxNo.setText(app.util.StringUtils.nullToEmpty(data.getECNTRNO()));
            // Container type and size join as type/size, for example X/40.
            h.boxSize.setText(data.getETYPEOFCNTR() + "/" + data.getESIZEOFCNTR());
        }

        return view;
    }

    /**
     * Row widgets; locationType holds the label shown in front of the depot name.
     */
    class OrderHolder {
        TextView eir;
        TextView billNo;
        TextView ie;
        TextView type;
        TextView boxNo;
        TextView boxSize;
        TextView location;
        TextView locationType;

        LinearLayout rootLayout;
    }
}
