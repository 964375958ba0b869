/*
 * Binds SendDatum orders to list rows, using either a no-data row or an order row with EIR number,
 * bill number, import/export, operation type, depot, container number and container type/size.
 * getView builds a row and an OrderHolder only when no recycled view is passed in, stores the
 * holder as the view's tag, and reads it back on reuse. The fill step then depends on the base
 * class's empty flag and its shared list. When empty is set, only the root layout's params change,
 * so the holder must have come from the no-data layout.
 */
package com.obsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.SendDatum;

import java.util.List;

public class OrderAdapter extends base.ListAdapterBase<SendDatum> {

    public OrderAdapter(Context context, List<SendDatum> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderHolder holder;
        View rowView;
        if (convertView == null) {
            holder = new OrderHolder();
            // View type 0 selects the no-data layout. It is inflated against parent without
            // attaching, so its root takes layout params for this list, and only rootLayout is
            // filled in the holder.
            if (getItemViewType(position) == 0) {
                //如果是没有数据的情况,就加载一个layout
                rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                rowView.setClickable(false);
                holder.rootLayout = (LinearLayout) rowView.findViewById(R.id.root_layout);
            } else {
                // The order row is inflated with no parent, so the root's layout params from this
                // layout are not resolved against the list.
                rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.adapter_order_item, null);
                holder.eirView = (TextView) rowView.findViewById(R.id.tv_order_item_eir);
                holder.billNoView = (TextView) rowView.findViewById(R.id.tv_order_item_billNo);
                holder.ieView = (TextView) rowView.findViewById(R.id.tv_order_item_ie);
                holder.typeView = (TextView) rowView.findViewById(R.id.tv_order_item_type);
                holder.locationView = (TextView) rowView.findViewById(R.id.tv_order_item_location);
                holder.boxNoView = (TextView) rowView.findViewById(R.id.tv_order_item_boxno);
                holder.boxSizeView = (TextView) rowView.findViewById(R.id.tv_order_item_boxsize);
                //根据进提场判断是提箱还是返箱地点
                holder.locationTypeView = (TextView) rowView.findViewById(R.id.tv_order_item_location_type);
            }
            convertView = rowView;
            // The tag carries the holder, so the reuse branch below gets every view without
            // searching the tree again.
            convertView.setTag(holder);
        } else {
            holder = (OrderHolder) convertView.getTag();
        }

        if(empty) {
            // In the empty state only rootLayout is touched, and it is set only when the no-data
            // layout built the row.
            holder.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            SendDatum sendDatum = list.get(position);
            //eir号超过15个字符时使用小字号
            if (sendDatum.getEEIRNO().length() > 15) {
                // Both branches set a size because a recycled row keeps its last size. For
                // example, a 16-character number gets 12f and a 15-character one gets 18f.
                holder.eirView.setTextSize(12f);
            } else {
                holder.eirView.setTextSize(18f);
            }
            holder.eirView.setText(sendDatum.getEEIRNO());
            holder.billNoView.setText(sendDatum.getEBILLNO());

            // An unknown or missing EIR type code clears the field, so a recycled row's label does
            // not stay.
            if (app.util.StringUtils.isSameIgnoreCase("E", sendDatum.getEEIRTYPE())) {
                holder.ieView.setText("出口");
            } else if (app.util.StringUtils.isSameIgnoreCase("I", sendDatum.getEEIRTYPE())) {
                holder.ieView.setText("进口");
            } else {
                holder.ieView.setText("");
            }

            // Inbound work matches either the text 进场 or the code F, and shows the inbound depot
            // under the return-location label. Every other value falls to the pickup branch with
            // the outbound depot.
            if (app.util.StringUtils.isSameIgnoreCase("进场", sendDatum.getTCOPERTYPE()) ||
                    app.util.StringUtils.isSameIgnoreCase("F", sendDatum.getTCOPERTYPE())) {
                holder.locationView.setText(sendDatum.getEINDEPOTNAMECN());
                holder.locationTypeView.setText("返箱地点：");
                holder.typeView.setText("进场");
            } else {
                holder.locationView.setText(sendDatum.getEOUTDEPOTNAMECN());
                holder.locationTypeView.setText("提箱地点：");
                holder.typeView.setText("提箱");
            }
            holder.boxNoView.setText(sendDatum.getECNTRNO());
            // Container type and size are joined with a slash, so type GP and size 40 give GP/40.
            holder.boxSizeView.setText(app.util.StringUtils.nullToEmpty(sendDatum.getETYPEOFCNTR()) + "/" +
                    app.util.StringUtils.nullToEmpty(sendDatum.getESIZEOFCNTR()));
        }
        return convertView;
    }

    /**
     * Plain holder of the row's views. Which fields are set depends on which layout built the row.
     */
    class OrderHolder {
        TextView eirView;
        TextView billNoView;
        TextView ieView;
        TextView typeView;
        TextView locationView;
        TextView boxNoView;
        TextView boxSizeView;
        TextView locationTypeView;
        LinearLayout rootLayout;
    }
}
