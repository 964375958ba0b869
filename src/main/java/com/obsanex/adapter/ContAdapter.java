/*
 * Displays container records, each row showing receipt, bill, container and depot details plus a
 * user-entered new container number that can be edited in a dialog. getView binds each record into
 * a holder whose views and click handlers xUtils injects. The row position is kept as the tag of
 * the receipt text view so that both row buttons find their record. The confirm action of the edit
 * dialog (ContDialogConfirmListener) writes the number into the shared list and passes the
 * position to the OnItemEditListener.
 */
package com.obsanex.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.model.ContDatum;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import widget.CustomDialog;

import app.util.MaskTransformation;
import app.util.StringUtils;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import base.ListAdapterBase;

public class ContAdapter extends ListAdapterBase<ContDatum> {
    /**
     * Receives the position of each record whose new container number was confirmed;
     * ContDialogConfirmListener reads this field directly from the same package.
     */
    OnItemEditListener itemEditListener;

    public interface OnItemEditListener {
        void onEdit(int i);
    }

    public ContAdapter(Context context, List<ContDatum> list, OnItemEditListener onItemEditListener) { super(context, list); this.itemEditListener = onItemEditListener; }

    /**
     * View type 0 inflates the no-data layout and any other type inflates the item layout. When
     * the base class flags the list empty, only the root layout is resized; otherwise every text
     * field is filled from the record at position i, with null sources shown blank through
     * nullToEmpty.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ContViewHolder contViewHolder;
        if (view == null) {
            contViewHolder = new ContViewHolder();
            if (getItemViewType(i) == 0) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.layout_has_no_data, viewGroup, false);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_cont_item, viewGroup, false);
            }
            x.view().inject(contViewHolder, view);
            view.setTag(contViewHolder);
        } else {
            contViewHolder = (ContViewHolder) view.getTag();
        }
        if (this.empty) {
            contViewHolder.rootLayout.setLayoutParams(this.emptyLayoutParams);
        } else {
            ContDatum contDatum = this.list.get(i);
            contViewHolder.eirText.setText(StringUtils.nullToEmpty(contDatum.getEEIRNO()));
            // Set on every bind, not only when the row is inflated, so a recycled row's buttons
            // act on the record it now shows.
            contViewHolder.eirText.setTag(i);
            // An operation type of "F" (case ignored) picks the first label; any other value,
            // including null, gets the second.
            if (StringUtils.isSameIgnoreCase("F", contDatum.getTCOPERTYPE())) {
                contViewHolder.typeText.setText("进场");
            } else {
                contViewHolder.typeText.setText("提箱");
            }
            contViewHolder.billNoText.setText(StringUtils.nullToEmpty(contDatum.getEBILLNO()));
            // Receipt types "E" and "I" each get their own label; any other value clears the text
            // so that a recycled row keeps no stale label.
            if (StringUtils.isSameIgnoreCase("E", contDatum.getEEIRTYPE())) {
                contViewHolder.ieText.setText("出口");
            } else if (StringUtils.isSameIgnoreCase("I", contDatum.getEEIRTYPE())) {
                contViewHolder.ieText.setText("进口");
            } else {
                contViewHolder.ieText.setText("");
            }
            contViewHolder.boxNoText.setText(StringUtils.nullToEmpty(contDatum.getECNTRNO()));
            contViewHolder.boxSizeText.setText(contDatum.getETYPEOFCNTR() + "/" + contDatum.getESIZEOFCNTR());
            contViewHolder.locationText.setText(StringUtils.nullToEmpty(contDatum.getEOUTDEPOTNAMECN()));
            contViewHolder.dcInDateText.setText(StringUtils.nullToEmpty(contDatum.getEDCINDATE()));
            contViewHolder.dcOutDateText.setText(StringUtils.nullToEmpty(contDatum.getEDCOUTDATE()));
            contViewHolder.inputContText.setText(StringUtils.nullToEmpty(contDatum.getNEWCONTNO()));
        }
        return view;
    }

    /**
     * Opens a text dialog prefilled with the record's current new container number. Input is
     * capped at 11 characters, which is the exact length the confirm listener accepts.
     */
    private void showEditDialog(final int i) {
        final QMUIDialog.EditTextDialogBuilder editTextDialogBuilder = new QMUIDialog.EditTextDialogBuilder(getContext());
        editTextDialogBuilder.setTitle("箱号").setPlaceholder("在此输入箱号").setInputType(InputType.TYPE_CLASS_TEXT).addAction("取消", new ContDialogCancelListener(this)).addAction("确定", new ContDialogConfirmListener(this, editTextDialogBuilder, i)).create().show();
        EditText editText = editTextDialogBuilder.getEditText();
        editText.setTransformationMethod(new MaskTransformation());
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        editText.setText(this.list.get(i).getNEWCONTNO());
        // nullToEmpty stops a record with no number from failing on length(); a stored
        // 11-character number puts the cursor at 11.
        editText.setSelection(StringUtils.nullToEmpty(this.list.get(i).getNEWCONTNO()).length());
    }

    class ContViewHolder {
        @ViewInject(R.id.tv_cont_item_billNo)
        private TextView billNoText;
        @ViewInject(R.id.tv_cont_item_boxno)
        private TextView boxNoText;
        @ViewInject(R.id.tv_cont_item_boxsize)
        private TextView boxSizeText;
        @ViewInject(R.id.tv_cont_item_dcindate)
        private TextView dcInDateText;
        @ViewInject(R.id.tv_cont_item_dcoutdate)
        private TextView dcOutDateText;
        @ViewInject(R.id.tv_cont_item_eir)
        private TextView eirText;
        @ViewInject(R.id.tv_cont_item_ie)
        private TextView ieText;
        @ViewInject(R.id.tv_cont_item_inputcont)
        private TextView inputContText;
        @ViewInject(R.id.tv_cont_item_location)
        private TextView locationText;
        @ViewInject(R.id.root_layout)
        private LinearLayout rootLayout;
        @ViewInject(R.id.tv_cont_item_type)
        private TextView typeText;

        ContViewHolder() {
        }

        /**
         * The QR button shows an image dialog built from the record's receipt number and returns;
         * the other button opens the edit dialog for the same position.
         */
        @Event({R.id.ib_cont_item_qrcode, R.id.ib_cont_item_inputcont})
        private void onClick(View view) {
            int intValue = ((Integer) this.eirText.getTag()).intValue();
            if (view.getId() == R.id.ib_cont_item_qrcode) {
                ContDatum contDatum = ContAdapter.this.list.get(intValue);
                CustomDialog.Builder builder = new CustomDialog.Builder(ContAdapter.this.context);
                builder.createImageDialog(contDatum.getEEIRNO()).show();
                return;
            }
            ContAdapter.this.showEditDialog(intValue);
        }
    }
}
