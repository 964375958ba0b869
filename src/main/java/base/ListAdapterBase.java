package base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter of a list that shows one no-data row (view type 0) while the list is empty; the
 * subclass inflates layout_has_no_data for it and gives its root emptyLayoutParams.
 */
public abstract class ListAdapterBase<T> extends BaseAdapter {
    protected Context context;
    public List<T> list;
    protected boolean empty;
    /**
     * Makes the no-data row as tall as two thirds of the screen.
     */
    protected AbsListView.LayoutParams emptyLayoutParams;

    public ListAdapterBase(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        this.empty = list == null || list.isEmpty();
        this.emptyLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels * 2 / 3);
    }

    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        empty = list == null || list.isEmpty();
        super.notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return empty ? 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return empty ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return empty ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
