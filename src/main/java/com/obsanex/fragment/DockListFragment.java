/*
 * Shows one dock's entries in a pull-to-refresh list. newInstance stores the dock code in the
 * arguments, and the first onCreateView reads it back. That call hooks up DockPullListener and
 * starts loadDockList, which posts the code to the server. DockRefreshCallback then replaces docks
 * and calls refreshAdapter. The inflated root is cached, so later onCreateView calls reuse it
 * without loading again.
 */
package com.obsanex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.obsanex.R;
import com.obsanex.adapter.DockAdapter;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.Dock;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class DockListFragment extends BaseFragment {

    @ViewInject(R.id.pull_to_refresh)
    private QMUIPullRefreshLayout pullRefresh;
    @ViewInject(R.id.listview)
    private ListView listView;

    private View rootView;
    private String dockCode;
    private DockAdapter adapter;
    ArrayList<Dock> docks = new ArrayList<>();

    /**
     * Passes the dock code through a Bundle under key dock, so it is available again when
     * onCreateView reads the arguments.
     */
    public static DockListFragment newInstance(String dock) {
        DockListFragment fragment = new DockListFragment();
        Bundle b = new Bundle();
        b.putString("dock", dock);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Called both on first creation and on every pull. The pullRefresh layout is passed along with
     * DockRefreshCallback.
     */
    final void loadDockList() {
        String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=BK";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("dock", dockCode);
        RequestHelper.requestWithRefresh(params, new DockRefreshCallback(this), getContext(), pullRefresh);
    }

    /**
     * The first call creates the adapter over docks and attaches it to the list. Later calls hand
     * the same list to the existing adapter through setData.
     */
    final void refreshAdapter() {
        if (adapter == null) {
            adapter = new DockAdapter(getContext(), docks);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(docks);
        }
    }

    @Override
    protected View onCreateView() {
        // Only the first call inflates, injects and starts a load. Afterwards the same view is
        // returned and nothing is fetched again.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_lock, null);
            x.view().inject(this, rootView);

            Bundle bundle = getArguments();
            if (bundle != null) {
                dockCode = bundle.getString("dock");
            }
            // The listener is attached after injection, because pullRefresh is null until then.
            pullRefresh.setOnPullListener(new DockPullListener(this));
            loadDockList();
        }
        return rootView;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

}
