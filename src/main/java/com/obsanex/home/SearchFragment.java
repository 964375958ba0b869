/*
 * Shows the public search menu above a pull-to-refresh news list. On first view creation it
 * injects the layout, wires the pull, item and show-more listeners, and, depending on a permission
 * check, either requests the first ten type-3 news items or binds the adapter to the current list.
 * Menu taps open search screens, some after storing a user type code in AppState.
 */
package com.obsanex.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.obsanex.R;
import com.obsanex.activity.leader.PDangerWharfListActivity;
import com.obsanex.activity.leader.PublicBoxSearchActivity;
import com.obsanex.activity.leader.PublicDangerSearchActivity;
import com.obsanex.adapter.NewsAdapter;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.account.NewsListFragment;
import com.obsanex.base.BaseFragment;
import com.obsanex.fragment.MtktxFragment;
import com.obsanex.fragment.SegmentFragment;
import com.obsanex.model.NewsDatum;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import permission.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SearchFragment extends BaseFragment {
    private View rootView;
    @ViewInject(R.id.pull_to_refresh)
    private QMUIPullRefreshLayout refreshLayout;
    @ViewInject(R.id.listview)
    private ListView listView;
    @ViewInject(R.id.cb_show_more)
    CheckBox showMoreBox;
    @ViewInject(R.id.ll_search_more)
    View searchMoreLayout;
    /**
     * The list handed to the adapter; bindNewsAdapter passes this same list on each call.
     */
    List<NewsDatum> newsList = new ArrayList<>();
    private NewsAdapter adapter;

    /**
     * Returns true only when none of the four permissions is denied, so a true result makes
     * initListeners request news instead of binding the adapter.
     */
    private boolean lacksPermissions() {
        String[] pers = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA
        };

        PermissionChecker checker = new PermissionChecker(getActivity());
        return !checker.anyDenied(pers);

    }

    @Event({R.id.ll_search_fragment_mtktx, R.id.ll_search_fragment_lock, R.id.ll_search_fragment_cold, R.id.ll_search_fragment_box, R.id.ll_search_fragment_danger, R.id.ll_search_fragment_limit})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search_fragment_box:
                AppState.setUserType(10);
                startActivity(new Intent(getActivity(), PublicBoxSearchActivity.class));
                break;
            case R.id.ll_search_fragment_lock:
                startFragment(new SegmentFragment());
                break;
            case R.id.ll_search_fragment_limit:
            case R.id.ll_search_fragment_cold:
                showShortTip("权限未开放");
                break;
            case R.id.ll_search_fragment_danger:
                // Logged-in users with job type 4 get the wharf list, and everyone else, including
                // logged-out users, gets the public danger search. isLoggedIn is checked first, so
                // the job type is read only after a login.
                if (AppState.isLoggedIn() && AppState.getLoginData().getJOBTYPE() == 4) {
                    startActivity(new Intent(getActivity(), PDangerWharfListActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PublicDangerSearchActivity.class));
                }
                break;
            case R.id.ll_search_fragment_mtktx:
                // Stores code 15 here, against 16 when the same MtktxFragment is opened from
                // MainFragment's leader menu.
                AppState.setUserType(15);
                startFragment(new MtktxFragment());
                break;

        }
    }

    @Event(R.id.tv_search_more)
    private void toNews(View view) {
        NewsListFragment newsListFragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        // Passes false under key A, where MainFragment's news shortcuts pass true.
        bundle.putBoolean("A", false);
        newsListFragment.setArguments(bundle);
        startFragment(newsListFragment);
    }

    private void initListeners() {

        refreshLayout.setOnPullListener(new PullRefreshCallback(this));

        // With no permission denied, news is fetched; otherwise the adapter is bound to the list
        // as it stands.
        if (lacksPermissions()) {
            loadNews();
        } else {
            bindNewsAdapter();
        }

        listView.setOnItemClickListener(new ItemClickListener(this));

        showMoreBox.setOnCheckedChangeListener(new CheckedChangeListener(this));


    }

    final void loadNews() {
        // Asks for news type 3, items 1 to 10, and hands the refresh layout over with the request.
        RequestParams params = new RequestParams("https://port-portal.example/handler/ajaxIJM.ashx?type=AjaxNewsManage&method=GetNews");
        params.addBodyParameter("newsType", "3");
        params.addBodyParameter("startIndex", "1");
        params.addBodyParameter("endIndex", "10");

        RequestHelper.requestWithRefresh(params, new NewsCallback(this), getActivity(), refreshLayout);
    }

    final void bindNewsAdapter() {
        // The adapter is created and attached only once; later calls pass the list to setData
        // instead of replacing the adapter.
        if (adapter == null) {
            adapter = new NewsAdapter(getActivity(), newsList);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(newsList);
        }


    }

    @Override
    protected View onCreateView() {

        // The inflated view is kept, so injection and listener setup run only on the first call
        // even if the view is requested again.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search, null);
            x.view().inject(this, rootView);
            initListeners();
        }
        return rootView;
    }


}
