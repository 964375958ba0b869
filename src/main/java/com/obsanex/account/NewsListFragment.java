/*
 * Shows a paged, pull-to-refresh list of news or notices, chosen by the boolean argument "A".
 * Refresh and load-more both set a 10-item window and call requestNews. Its NewsResponseCallback
 * fills the shared items list and calls updateList, clearing items first only when the window
 * starts at 1. The view is built and its listeners bound only on the first onCreateView.
 */
package com.obsanex.account;

import android.view.LayoutInflater;
import android.view.View;

import com.obsanex.R;
import com.obsanex.adapter.NewsAdapter;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.NewsDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import refresh.PullListView;
import refresh.PullToRefreshLayout;

public class NewsListFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.news_ptrLayout)
    private PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.news_ptrListView)
    private PullListView listView;
    private View rootView;
    private NewsAdapter adapter;
    /**
     * Shared with NewsResponseCallback, which appends each page, and NewsItemClickListener, which
     * indexes it by list position.
     */
    ArrayList<NewsDatum> items = new ArrayList<>();
    /**
     * pageStart and pageEnd are sent as startIndex and endIndex and both move by 10 per page: 1
     * to 10, then 11 to 20.
     */
    int pageStart = 1;
    private int pageEnd = 10;
    boolean isNewsType;

    private void initTopBar() {
        // Must be set before any request, since requestNews picks newsType "2" or "3" from this
        // flag.
        isNewsType = getArguments().getBoolean("A");
        topBar.setTitle(isNewsType ? "新闻" : "公告");

        topBar.addLeftBackImageButton().setOnClickListener(new BackClickListener(this));
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(new NewsItemClickListener(this));
        refreshLayout.autoRefresh();
    }

    private void requestNews() {
        RequestParams rp = new RequestParams("https://port-service.example/handler/ajaxIJM.ashx?type=AjaxNewsManage&method=GetNews");
        rp.addBodyParameter("newsType", isNewsType ? "2" : "3");
        rp.addBodyParameter("startIndex", "" + pageStart);
        rp.addBodyParameter("endIndex", "" + pageEnd);
        RequestHelper.requestWithPullRefresh(rp, new NewsResponseCallback(this), getContext(), refreshLayout);
    }

    /**
     * Builds the adapter on the first response and afterwards hands it the same items list again.
     */
    final void updateList() {
        if (adapter == null) {
            adapter = new NewsAdapter(getContext(), items);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(items);
        }
    }

    @Override
    protected View onCreateView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_news, null);
            x.view().inject(this, rootView);
            initTopBar();
            bindListeners();
        }
        return rootView;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        // Going back to the first window also makes NewsResponseCallback clear items before adding
        // the new page.
        pageStart = 1;
        pageEnd = 10;
        requestNews();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        // A partial page means the server has nothing more to send.
        if (items.size() % 10 != 0) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMore(true);
            showShortTip("没有了");
        } else {
            // Example: with 20 items loaded, the next request asks for 21 to 30; with 23 items, 23
            // % 10 is 3 and loading stops. An empty list (0 % 10 == 0) still requests the next
            // window.
            pageStart += 10;
            pageEnd += 10;
            requestNews();
        }
    }
}
