/*
 * Shows PowerList records as rows with a status label, import/export, EIR number, bill number,
 * container number, size/type, free-client flag, old and new client, and a selected look. getView
 * inflates either a no-data or an item layout, lets xUtils fill the PowerCheckHolder's @ViewInject
 * fields from that row, and keeps the holder in the row's tag for reuse. When the base class's
 * empty flag is set, only rootLayout is resized. Otherwise the item at the position is drawn, and
 * each of its fields is written on every call, so a recycled row carries nothing over.
 */
package com.obsanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.PowerList;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PowerCheckAdapter extends base.ListAdapterBase<PowerList> {

    public PowerCheckAdapter(Context context, List<PowerList> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PowerCheckHolder holder;
        if (convertView == null) {
            View rowView;
            holder = new PowerCheckHolder();
            if (getItemViewType(position) == 0) {
                //如果是没有数据的情况,就加载一个layout
                rowView = LayoutInflater.from(context).inflate(R.layout.layout_has_no_data, parent, false);
            } else {
                // Both layouts are inflated against parent without attaching, so the row root gets
                // layout params sized for this list.
                rowView = LayoutInflater.from(context).inflate(R.layout.adapter_power_check, parent, false);
            }
            // xUtils looks up each @ViewInject id inside rowView and assigns the matching holder
            // field. This runs only when a row is created; reused rows take the holder from the
            // tag.
            x.view().inject(holder, rowView);
            rowView.setTag(holder);
            convertView = rowView;
        } else {
            holder = (PowerCheckHolder) convertView.getTag();
        }

        if(empty) {
            // rootLayout is the only holder field used in the empty state.
            holder.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            PowerList powerList = list.get(position);
            //单据状态
            String sTATUS = powerList.getSTATUS();
            // Only codes 0 to 3 set a label and a color. An empty or unknown code shows neither, so
            // a reused row keeps no earlier item's status.
            holder.statusView.setText("");
            // A resource id of 0 removes the background, clearing any colour left by a reused row.
            holder.statusView.setBackgroundResource(0);
            if (!TextUtils.isEmpty(sTATUS)) {
                // Codes map as follows: 0 awaiting receipt, 1 received, 2 refused, 3 cancelled.
                // Each code has its own background colour.
                if (app.util.StringUtils.isSameIgnoreCase("0", sTATUS)) {
                    holder.statusView.setBackgroundResource(R.color.bg_mycolor);
                    holder.statusView.setText("待接收");
                } else if (app.util.StringUtils.isSameIgnoreCase("1", sTATUS)) {
                    holder.statusView.setBackgroundResource(R.color.import_ypd);
                    holder.statusView.setText("已接收");
                } else if (app.util.StringUtils.isSameIgnoreCase("2", sTATUS)) {
                    holder.statusView.setBackgroundResource(R.color.light_red);
                    holder.statusView.setText("已拒绝");
                } else if (app.util.StringUtils.isSameIgnoreCase("3", sTATUS)) {
                    holder.statusView.setBackgroundResource(R.color.light_green);
                    holder.statusView.setText("已取消");
                }
            }

            //设置进出口
            if (app.util.StringUtils.isSameIgnoreCase("I", powerList.getEEIRTYPE())) {
                holder.ieView.setText("进口");
            } else {
                holder.ieView.setText("出口");
            }
            //设置设备交接单号
            holder.eirNoView.setText(powerList.getEIRNO());
            //设置提单号
            holder.billNoView.setText(powerList.getEBILLNO());
            //设置箱号
            holder.contNoView.setText(powerList.getECNTRNO());
            //设置箱型尺寸
            holder.sizeTypeView.setText(powerList.getESIZEOFCNTR() + "/" + powerList.getETYPEOFCNTR());
            //设置是否免费客户
            if (app.util.StringUtils.isSameIgnoreCase("1", powerList.getISFEECLIENT())) {
                // A free-client value matching 1 shows yes, and anything else shows no.
                holder.freeClientView.setText("是");
            } else {
                holder.freeClientView.setText("否");
            }
            //设置原客户
            holder.oldCorpView.setText(powerList.getOLDCORPCN());
            //设置新客户
            holder.newCorpView.setText(powerList.getNEWCORPCN());

            // The check mark and background follow the item's isSelect value. Both views are
            // looked up on the row each time because the holder does not keep them. INVISIBLE
            // keeps the mark's space, so the row does not shift when selection changes.
            if (powerList.isSelect()) {
                convertView.findViewById(R.id.rl_power_check_selected).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.ll_power_check_item).setBackgroundResource(R.drawable.prority_item_selected);
            } else {
                convertView.findViewById(R.id.rl_power_check_selected).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.ll_power_check_item).setBackgroundResource(R.drawable.eir_item);
            }
        }
        return convertView;
    }

    class PowerCheckHolder {
        //状态
        @ViewInject(R.id.tv_power_check_color)
        private TextView statusView;
        //进口/出口
        @ViewInject(R.id.tv_power_check_ie)
        private TextView ieView;
        //设备交接单号
        @ViewInject(R.id.tv_power_check_eirNo)
        private TextView eirNoView;
        //提单号
        @ViewInject(R.id.tv_power_check_billNo)
        private TextView billNoView;
        //箱号
        @ViewInject(R.id.tv_power_check_contNo)
        private TextView contNoView;
        //箱型尺寸
        @ViewInject(R.id.tv_power_check_contSizeType)
        private TextView sizeTypeView;
        //是否免费客户
        @ViewInject(R.id.tv_power_check_freeclient)
        private TextView freeClientView;
        //原客户
        @ViewInject(R.id.tv_power_check_oldCorp)
        private TextView oldCorpView;
        //新客户
        @ViewInject(R.id.tv_power_check_newCorp)
        private TextView newCorpView;
        //根布局
        @ViewInject(R.id.root_layout)
        private LinearLayout rootLayout;
    }
}
