/*
 * Renders DangerBoxDatum rows for a yard listing, numbering each row and mapping coded fields to
 * display text. getView inflates either the no-data layout or the item layout according to the
 * base class's view type, caches the widgets in a holder on the view's tag and takes that holder
 * back on reuse. Non-empty rows are filled from list.get(position), with most text passed through
 * nullToEmpty and unmapped codes shown as blank.
 */
package com.obsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.DangerBoxDatum;

import java.util.List;

public class DangerYardAdapter extends base.ListAdapterBase<DangerBoxDatum> {
    public DangerYardAdapter(Context context, List<DangerBoxDatum> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DangerYardHolder h;
        View view;
        if (convertView == null) {
            h = new DangerYardHolder();
            if (getItemViewType(position) == 0) {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                h.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
            } else {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_pdanger_yard_info_item, parent, false);
                h.order = (TextView) view.findViewById(R.id.tv_pdanger_yard_info_order);
                h.contNo = (TextView) view.findViewById(R.id.tv_pdanger_yard_info_contNo);
                h.contType = (TextView) view.findViewById(R.id.tv_pdanger_yard_info_contType);
                h.imorex = (TextView) view.findViewById(R.id.tv_pdanger_yard_info_imorex);
                h.slot = (TextView) view.findViewById(R.id.tv_pdanger_yard_info_slot);
                h.danClass = (TextView) view.findViewById(R.id.tv_pdanger_yard_info_danclass);
                h.undg = (TextView) view.findViewById(R.id.tv_pdanger_yard_info_undg);
            }
            view.setTag(h);
        } else {
            view = convertView;
            h = (DangerYardHolder) view.getTag();
        }

        // rootLayout exists only on type 0 views, so empty must hold exactly for rows built as
        // type 0.
        if (empty) {
            h.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            DangerBoxDatum datum = list.get(position);
            // position + 1 is added as ints before the string concatenation, so position 0 shows 1
            // and position 9 shows 10; the empty string also keeps setText off its int resource-id
            // overload.
            h.order.setText(position + 1 + "");
            h.contNo.setText(app.util.StringUtils.nullToEmpty(datum.getCONTNO()));
            // Type and size join as type/size, so X and 40 give X/40.
            h.contType.setText(datum.getCONTYPE() + "/" + datum.getCONSIZE());
            // IMOREX "I" is shown as import (进口) and "E" as export (出口); any other value leaves
            // the cell empty.
            if (app.util.StringUtils.isSameIgnoreCase("I", datum.getIMOREX())) {
                h.imorex.setText("进口");
            } else if (app.util.StringUtils.isSameIgnoreCase("E", datum.getIMOREX())) {
                h.imorex.setText("出口");
            } else {
                // Clearing the text matters because a recycled row would otherwise keep the
                // previous item's import or export label.
                h.imorex.setText("");
            }
            h.slot.setText(app.util.StringUtils.nullToEmpty(datum.getSLOT()));
            // String concatenation renders a null DANCLASS as the text null, so this check blanks
            // the cell both for null and for a literal null string; any other value is shown
            // through String.valueOf.
            if (app.util.StringUtils.isSameIgnoreCase("null", datum.getDANCLASS() + "")) {
                h.danClass.setText("");
            } else {
                h.danClass.setText(String.valueOf(datum.getDANCLASS()));
            }
            h.undg.setText(app.util.StringUtils.nullToEmpty(datum.getUNDG()));
        }

        return view;
    }

    /**
     * Widgets of one row; no-data rows set only rootLayout.
     */
    class DangerYardHolder {
        private TextView order;
        private TextView contNo;
        private TextView contType;
        private TextView imorex;
        private TextView slot;
        private TextView danClass;
        private TextView undg;

        private LinearLayout rootLayout;
    }
}
