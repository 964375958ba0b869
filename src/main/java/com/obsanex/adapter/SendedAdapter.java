/*
 * Shows SendDatum dispatch records with a status label coloured by CONFIRMFLAG, EIR number, bill
 * number, import/export, operation type, location, container number, type/size and driver. getView
 * creates a SendedHolder with findViewById only for a new row and keeps it in the view's tag.
 * After that, each call refills the row from the list at the given position. When the base class's
 * empty flag is set, the no-data row's root is resized instead. The status code is read as text:
 * an empty value is handled first, and any other value is parsed as a whole number.
 */
package com.obsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.SendDatum;

import java.util.List;

public class SendedAdapter extends base.ListAdapterBase<SendDatum> {

    public SendedAdapter(Context context, List<SendDatum> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SendedHolder holder;
        View rowView;
        if (convertView == null) {
            holder = new SendedHolder();
            // View type 0 gives the no-data row, where only rootLayout is looked up. Every other
            // type gets the full set of views.
            if (getItemViewType(position) == 0) {
                //如果是没有数据的情况,就加载一个layout
                rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                holder.rootLayout = (LinearLayout) rowView.findViewById(R.id.root_layout);
            } else {
                rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.adapter_sended_item, null);
                //状态标签
                holder.colorView = (TextView) rowView.findViewById(R.id.tv_sended_color);
                holder.eirView = (TextView) rowView.findViewById(R.id.tv_sended_item_eir);
                holder.billNoView = (TextView) rowView.findViewById(R.id.tv_sended_item_billNo);
                holder.ieView = (TextView) rowView.findViewById(R.id.tv_sended_item_ie);
                holder.typeView = (TextView) rowView.findViewById(R.id.tv_sended_item_type);
                holder.boxSizeView = (TextView) rowView.findViewById(R.id.tv_sended_item_boxsize);
                holder.boxNoView = (TextView) rowView.findViewById(R.id.tv_sended_item_boxno);
                holder.driverView = (TextView) rowView.findViewById(R.id.tv_sended_item_driver);
                holder.locationTypeView = (TextView) rowView.findViewById(R.id.tv_sended_item_location_type);
                holder.locationView = (TextView) rowView.findViewById(R.id.tv_sended_item_location);
            }
            convertView = rowView;
            // Keeping the holder in the tag lets the reuse branch below skip every findViewById
            // call.
            convertView.setTag(holder);
        } else {
            holder = (SendedHolder) convertView.getTag();
        }

        if(empty) {
            // Only rootLayout, which the no-data branch sets, is touched when empty.
            holder.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            SendDatum sendDatum = list.get(position);
            holder.billNoView.setText(app.util.StringUtils.nullToEmpty(sendDatum.getEBILLNO()));

            //空:未接单,1：已接单,2：已拒绝,3：已完成 4: 已取消
            if (TextUtils.isEmpty(sendDatum.getCONFIRMFLAG())) {
                // TextUtils.isEmpty treats both null and a zero-length flag as no flag, and either
                // one shows 未接单 on light red.
                holder.colorView.setText("未接单");
                holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.light_red));
            } else {
                // The flag is parsed with Integer.valueOf and switched on as an int, so 1 and 01
                // both select case 1. Text that is not a whole number throws
                // NumberFormatException.
                switch (Integer.valueOf(sendDatum.getCONFIRMFLAG())) {
                    case 1:
                        holder.colorView.setText("已接单");
                        holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                        break;
                    case 2:
                        holder.colorView.setText("已拒绝");
                        holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    case 3:
                        holder.colorView.setText("已完成");
                        holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
                        break;
                    case 4:
                        holder.colorView.setText("已取消");
                        holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.orange));
                        break;
                }
            }
            //eir号超过15个字符时使用小字号
            if (sendDatum.getEEIRNO().length() > 15) {
                // For example, a 16-character EIR number gets 12f and one of 15 or fewer gets 18f.
                // Both sizes are set each time, so a reused row never keeps the other one.
                holder.eirView.setTextSize(12f);
            } else {
                holder.eirView.setTextSize(18f);
            }
            holder.eirView.setText(sendDatum.getEEIRNO());

            // Unknown or missing import/export codes clear the field.
            if (app.util.StringUtils.isSameIgnoreCase("E", sendDatum.getEEIRTYPE())) {
                holder.ieView.setText("出口");
            } else if (app.util.StringUtils.isSameIgnoreCase("I", sendDatum.getEEIRTYPE())) {
                holder.ieView.setText("进口");
            } else {
                holder.ieView.setText("");
            }

            //根据进场/提箱设置地点
            if (app.util.StringUtils.isSameIgnoreCase("进场", sendDatum.getTCOPERTYPE())) {
                // 进场 shows the inbound depot and 提箱 shows the outbound depot, each with its
                // matching label.
                holder.locationView.setText(sendDatum.getEINDEPOTNAMECN());
                holder.locationTypeView.setText("返箱地点：");
            } else if (app.util.StringUtils.isSameIgnoreCase("提箱", sendDatum.getTCOPERTYPE())) {
                holder.locationView.setText(sendDatum.getEOUTDEPOTNAMECN());
                holder.locationTypeView.setText("提箱地点：");
            }

            // The driver line is written only when a name or a phone is present. A name without a
            // phone prints the name followed by " ()". Otherwise the line is emptied, so a reused row
            // keeps no earlier order's driver.
            if (!TextUtils.isEmpty(sendDatum.getDRIVER()) || !TextUtils.isEmpty(sendDatum.getDRIVERTELE())) {
                // For example, name A with phone 123 gives A (123), and a phone with no name gives
                // (123) after a leading space.
                holder.driverView.setText(app.util.StringUtils.nullToEmpty(sendDatum.getDRIVER()) + " (" + app.util.StringUtils.nullToEmpty(sendDatum.getDRIVERTELE()) + ")");
            } else {
                holder.driverView.setText("");
            }

            // typeView shows TCOPERTYPE as given. The location label is that text followed by 地点：,
            // so 提箱 gives 提箱地点：.
            holder.typeView.setText(sendDatum.getTCOPERTYPE());
            holder.locationTypeView.setText(sendDatum.getTCOPERTYPE() + "地点：");
            holder.boxNoView.setText(sendDatum.getECNTRNO());
            // This shows type then size; a missing part is left blank.
            holder.boxSizeView.setText(app.util.StringUtils.nullToEmpty(sendDatum.getETYPEOFCNTR()) + "/" + app.util.StringUtils.nullToEmpty(sendDatum.getESIZEOFCNTR()));
        }
        return convertView;
    }

    /**
     * Plain holder filled by findViewById. Which fields are set depends on the layout that built
     * the row.
     */
    class SendedHolder {
        //状态标签
        TextView colorView;
        TextView eirView;
        TextView billNoView;
        //进口/出口
        TextView ieView;
        //进场/提箱
        TextView typeView;
        //箱号
        TextView boxNoView;
        //箱尺寸
        TextView boxSizeView;
        //地点
        TextView locationView;
        //提箱地点/返箱地点
        TextView locationTypeView;
        //司机
        TextView driverView;
        //根布局
        LinearLayout rootLayout;
    }
}
