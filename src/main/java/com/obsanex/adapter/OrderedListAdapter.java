/*
 * Lists OrderDatum rows, each with a colored status badge. Like the other order adapters, getView
 * inflates the no-data or item layout by the base class's view type, caches the widgets in a
 * holder on the tag and reuses that holder for recycled views. A filled row derives three flags
 * from EEIRTYPE and TCOPERTYPE. These flags choose the import or export label and the pick-up,
 * entry or blank labels. Together with CONFIRMSTATUS they also pick the status scale that colors
 * the badge.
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

public class OrderedListAdapter extends base.ListAdapterBase<OrderDatum> {
    public OrderedListAdapter(Context context, List<OrderDatum> dataList) {
        super(context, dataList);
    }

    /**
     * Suppresses the lint warning raised by inflating the item layout below with a null root.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        OrderedHolder h;
        if (convertView == null) {
            h = new OrderedHolder();
            if (getItemViewType(position) == 0) {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                h.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
            } else {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_ordered_item, null);
                h.color = (TextView) view.findViewById(R.id.tv_ordered_color);
                h.eir = (TextView) view.findViewById(R.id.tv_ordered_item_eir);
                h.billNo = (TextView) view.findViewById(R.id.tv_ordered_item_billNo);
                h.ie = (TextView) view.findViewById(R.id.tv_ordered_item_ie);
                h.type = (TextView) view.findViewById(R.id.tv_ordered_item_type);
                h.location = (TextView) view.findViewById(R.id.tv_ordered_item_location);
                h.boxNo = (TextView) view.findViewById(R.id.tv_ordered_item_boxno);
                h.boxSize = (TextView) view.findViewById(R.id.tv_ordered_item_boxsize);
                h.locationType = (TextView) view.findViewById(R.id.tv_ordered_item_location_type);
            }
            view.setTag(h);
        } else {
            view = convertView;
            h = (OrderedHolder) view.getTag();
        }

        if (empty) {
            h.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            OrderDatum data = list.get(position);
            // Numbers over 15 characters show at size 12 and others at 18, so a 16-character
            // EEIRNO gets 12; both sizes are set because recycled views keep their last size.
            if (data.getEEIRNO().length() > 15) {
                h.eir.setTextSize(12);
            } else {
                h.eir.setTextSize(18);
            }
            h.eir.setText(data.getEEIRNO());
            h.billNo.setText(data.getEBILLNO());
            // isIE is true for export (EEIRTYPE E); isOut and isIn mark TCOPERTYPE E and F, and a
            // TCOPERTYPE that is neither leaves both false.
            boolean isIE = app.util.StringUtils.isSameIgnoreCase("E", data.getEEIRTYPE());
            boolean isOut = app.util.StringUtils.isSameIgnoreCase("E", data.getTCOPERTYPE());
            boolean isIn = app.util.StringUtils.isSameIgnoreCase("F", data.getTCOPERTYPE());

            if (isIE) {
                h.ie.setText("出口");
            } else {
                h.ie.setText("进口");
            }

            if (app.util.StringUtils.isSameIgnoreCase("E", data.getTCOPERTYPE())) {
                h.type.setText("提箱");
                h.locationType.setText("提箱地点：");
                h.location.setText(data.getEOUTDEPOTNAMECN());
            } else if (app.util.StringUtils.isSameIgnoreCase("F", data.getTCOPERTYPE())) {
                h.type.setText("进场");
                h.locationType.setText("进场地点：");
                h.location.setText(data.getEINDEPOTNAMECN());
            } else {
                // For a TCOPERTYPE other than E or F all three labels are cleared, so a recycled
                // row shows none of its previous values.
                h.type.setText("");
                h.locationType.setText("");
                h.location.setText("");
            }
            h.boxNo.setText(data.getECNTRNO());
            h.boxSize.setText(data.getETYPEOFCNTR() + "/" + data.getESIZEOFCNTR());

            // 根据进出口和作业类型显示预约状态
            String confirmstatus = data.getCONFIRMSTATUS();
            // Export with F or import with E uses a four-state scale: 1 awaiting confirmation, 2
            // booked, 3 rejected in red, anything else not booked in yellow. Every other
            // combination, including an unknown TCOPERTYPE, uses two states, where 1 means booked
            // and anything else means awaiting confirmation. So status 1 on an export row with
            // TCOPERTYPE E shows 已预约, while on an export row with F it shows 待确认.
            if ((isIE && isIn) || (!isIE && isOut)) {
                // Calling equalsIgnoreCase on the literal lets a null CONFIRMSTATUS simply fail
                // each test and fall to the last branch.
                if ("1".equalsIgnoreCase(confirmstatus)) {
                    h.color.setBackgroundColor(context.getResources().getColor(R.color.ordered_dqr));
                    h.color.setText("待确认");
                } else if ("2".equalsIgnoreCase(confirmstatus)) {
                    h.color.setBackgroundColor(context.getResources().getColor(R.color.ordered_yyy));
                    h.color.setText("已预约");
                } else if ("3".equalsIgnoreCase(confirmstatus)) {
                    h.color.setBackgroundColor(context.getResources().getColor(R.color.red));
                    h.color.setText("被拒绝");
                } else {
                    h.color.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                    h.color.setText("未预约");
                }
            } else {
                if ("1".equalsIgnoreCase(confirmstatus)) {
                    h.color.setBackgroundColor(context.getResources().getColor(R.color.ordered_yyy));
                    h.color.setText("已预约");
                } else {
                    h.color.setBackgroundColor(context.getResources().getColor(R.color.ordered_dqr));
                    h.color.setText("待确认");
                }
            }
        }

        return view;
    }

    /**
     * Row widgets; color is the status badge, and both its text and its background are set on
     * every filled row.
     */
    class OrderedHolder {
        TextView color;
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
