/*
 * Shows OrderDatum records with EIR number, outbound depot, container number, type/size, operation
 * type and import/export. High-priority orders are marked with a selected background and a visible
 * check image. It keeps the row in rowView and returns that, and it inflates through getContext()
 * rather than casting the context to an Activity. xUtils fills the PriorityHolder from the
 * inflated row, and the holder travels in the row's tag so a recycled view skips the lookup.
 */
package com.obsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.OrderDatum;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PriorityAdapter extends base.ListAdapterBase<OrderDatum> {

    public PriorityAdapter(Context context, List<OrderDatum> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PriorityHolder holder;
        View rowView;
        if (convertView == null) {
            holder = new PriorityHolder();
            if (getItemViewType(position) == 0) {
                //如果是没有数据的情况,就加载一个layout
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.layout_has_no_data, parent, false);
            } else {
                // The item layout is inflated with no parent, while the no-data layout above is
                // measured against parent.
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_prority, null);
            }
            // Injection runs once, when the row is created. Reused rows take the holder from the
            // tag in the branch below.
            x.view().inject(holder, rowView);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (PriorityHolder) rowView.getTag();
        }

        if(empty) {
            // Only rootLayout is used when empty.
            holder.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            OrderDatum datum = list.get(position);
            //设置设备交接单号
            holder.equipmentNoView.setText(datum.getEEIRNO());
            // Only the outbound depot is shown here, whatever the operation type.
            holder.locationView.setText(datum.getEOUTDEPOTNAMECN());
            holder.boxNoView.setText(datum.getECNTRNO());
            // Type comes before size, so GP and 20 give GP/20.
            holder.boxSizeView.setText(datum.getETYPEOFCNTR()+"/"+datum.getESIZEOFCNTR());

            // Only codes E and F set a type; any other code empties typeView, so a recycled row
            // keeps no old text.
            if (app.util.StringUtils.isSameIgnoreCase("E", datum.getTCOPERTYPE())) {
                holder.typeView.setText("提箱");
            } else if (app.util.StringUtils.isSameIgnoreCase("F", datum.getTCOPERTYPE())) {
                holder.typeView.setText("进场");
            } else {
                holder.typeView.setText("");
            }

            if (app.util.StringUtils.isSameIgnoreCase("E", datum.getEEIRTYPE())) {
                holder.ieView.setText("出口");
            } else if (app.util.StringUtils.isSameIgnoreCase("I",  datum.getEEIRTYPE())) {
                holder.ieView.setText("进口");
            } else {
                holder.ieView.setText("");
            }

            // A HIGHPRIORITY value of 1 selects the highlighted background and shows the image.
            // Any other value restores the normal background and hides the image with INVISIBLE,
            // which keeps its space.
            if (app.util.StringUtils.isSameIgnoreCase("1", datum.getHIGHPRIORITY())) {
                holder.itemView.setBackgroundResource(R.drawable.prority_item_selected);
                holder.selectImageView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.eir_item);
                holder.selectImageView.setVisibility(View.INVISIBLE);
            }
        }
        return rowView;
    }

    /**
     * itemView is typed as a plain View because only its background is changed.
     */
    class PriorityHolder {
        @ViewInject(R.id.tv_prority_EquipmentNumber)
        private TextView equipmentNoView;
        @ViewInject(R.id.tv_prority_item_location)
        private TextView locationView;
        @ViewInject(R.id.tv_prority_item_boxno)
        private TextView boxNoView;
        @ViewInject(R.id.tv_prority_item_boxsize)
        private TextView boxSizeView;
        @ViewInject(R.id.tv_prority_item_type)
        private TextView typeView;
        @ViewInject(R.id.iv_priority_select_img)
        private ImageView selectImageView;
        @ViewInject(R.id.tv_prority_item_ie)
        private TextView ieView;
        @ViewInject(R.id.ll_prority_item)
        private View itemView;

        @ViewInject(R.id.root_layout)
        private LinearLayout rootLayout;
    }
}
