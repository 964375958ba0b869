/*
 * The first onCreateView sets the top bar and calls loadDocks. loadDocks shows loadingDialog and
 * asks the server for the dock list. DockListCallback either fills dockList and calls setupPages,
 * or hides the tabs when the list is empty. setupPages makes one DockListFragment per dock and
 * links the TabLayout to the ViewPager.
 */
package com.obsanex.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.obsanex.R;
import com.obsanex.adapter.TabPagerAdapter;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.DockList;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SegmentFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.tabLayout)
    TabLayout tabLayout;
    @ViewInject(R.id.viewPager)
    ViewPager viewPager;
    private View rootView;
    private List<Fragment> pages = new ArrayList<>();
    /**
     * Filled by DockListCallback before setupPages reads it, so page count and tab count both
     * follow its size.
     */
    List<DockList> dockList = new ArrayList<>();

    private void loadDocks() {
        loadingDialog.show();
        String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=GetBKDock";
        RequestHelper.requestWithDialog(new RequestParams(url), new DockListCallback(this), getActivity(), loadingDialog);
    }

    /**
     * Pages and titles line up by index: dock i becomes page i, built from getDOCKEN and titled
     * with getDOCKCN. For example, three docks give three pages and three tabs.
     */
    final void setupPages() {
        String[] tabTitle = new String[dockList.size()];
        for (int i = 0; i < dockList.size(); i++) {
            DockListFragment fragment = DockListFragment.newInstance(dockList.get(i).getDOCKEN());
            pages.add(fragment);
            tabTitle[i] = dockList.get(i).getDOCKCN();
        }
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), pages, tabTitle);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so that the tabs are built from this adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initTopBar() {
        topBar.setTitle("码头锁场动态");
        topBar.addLeftBackImageButton().setOnClickListener(new SegmentBackListener(this));
    }

    @Override
    protected View onCreateView() {
        // Only the first call inflates, injects and loads the docks; later calls return the cached
        // view without a new request.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_segment, null);
            x.view().inject(this, rootView);
            initTopBar();
            loadDocks();
        }
        return rootView;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

}
