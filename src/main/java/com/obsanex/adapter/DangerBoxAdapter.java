/*
 * Turns each DangerBoxDatum into a list row of vessel, voyage, bill, container and class fields,
 * reusing recycled views through a holder kept in the view's tag. A new view gets its layout from
 * the base class's getItemViewType, and only that layout's widgets are bound into the holder. A
 * recycled view hands its holder back instead. The base class's empty flag then decides whether
 * the row only takes the shared emptyLayoutParams or is filled from list.get(position).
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

/**
 * Dangerous-container search rows. Type 0 rows use the no-data layout with only rootLayout bound,
 * so empty must hold exactly for those rows.
 */
public class DangerBoxAdapter extends base.ListAdapterBase<DangerBoxDatum> {
    public DangerBoxAdapter(Context context, List<DangerBoxDatum> dataList) {
        super(context, dataList);
    }

    /**
     * Holder widgets are looked up once, when the view is inflated; later calls only rewrite text,
     * so each bound field is set on every call to keep a recycled row from showing an earlier
     * item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DangerBoxHolder h;
        View view;
        if (convertView == null) {
            h = new DangerBoxHolder();
            if (getItemViewType(position) == 0) {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_has_no_data, parent, false);
                h.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
            } else {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_pdanger_search_item, parent, false);
                h.vessel = (TextView) view.findViewById(R.id.tv_pdanger_search_item_vessel);
                h.voyage = (TextView) view.findViewById(R.id.tv_pdanger_search_item_voyage);
                h.imorex = (TextView) view.findViewById(R.id.tv_pdanger_search_item_imorex);
                h.contTypeSize = (TextView) view.findViewById(R.id.tv_pdanger_search_item_contTypeSize);
                h.blNo = (TextView) view.findViewById(R.id.tv_pdanger_search_item_blNo);
                h.contNo = (TextView) view.findViewById(R.id.tv_pdanger_search_item_contNo);
                h.dcp = (TextView) view.findViewById(R.id.tv_pdanger_search_item_dcp);
                h.danClass = (TextView) view.findViewById(R.id.tv_pdanger_search_item_danClass);
            }
            // The tag is how the else branch recovers the same widgets without another
            // findViewById pass.
            view.setTag(h);
        } else {
            view = convertView;
            h = (DangerBoxHolder) view.getTag();
        }

        if (empty) {
            h.rootLayout.setLayoutParams(emptyLayoutParams);
        } else {
            DangerBoxDatum datum = list.get(position);
            h.vessel.setText(datum.getVESSEL());
            h.voyage.setText(datum.getVOYAGE());
            h.imorex.setText(datum.getIMOREX());
            // Type and size are joined with a slash, so type X and size 40 show as X/40.
            h.contTypeSize.setText(datum.getCONTYPE() + "/" + datum.getCONSIZE());
            h.blNo.setText(datum.getBLNO());
            h.contNo.setText(datum.getCONTNO());
            h.dcp.setText(datum.getDCP());
            // Appending an empty string makes the argument a String, so setText never takes its
            // int resource-id overload even if DANCLASS is numeric.
            h.danClass.setText(datum.getDANCLASS() + "");
        }

        return view;
    }

    /**
     * Caches one row's widgets; on no-data rows only rootLayout is set and the other fields stay
     * null.
     */
    class DangerBoxHolder {
        TextView vessel;
        TextView voyage;
        TextView imorex;
        TextView contTypeSize;
        TextView blNo;
        TextView contNo;
        TextView dcp;
        TextView danClass;

        LinearLayout rootLayout;
    }
}
