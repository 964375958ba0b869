/*
 * Feeds a list view one row per string, inflating adapter_line_item and writing the string into
 * its tv_line_item text view; setData swaps in a new list and redraws the rows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsanex.R;

import java.util.List;

/**
 * One line of text per name.
 */
public class NameAdapter extends BaseAdapter {
    private Context context;
    private List<String> names;

    public NameAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    public void setData(List<String> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be set on a list view before any
        // data arrives.
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses the recycled row the list view passes in; otherwise it inflates a new row
        // unattached, since the list view attaches it.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_line_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_line_item)).setText(names.get(position));
        return view;
    }
}
