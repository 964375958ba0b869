/*
 * Container entry screen with two ContNoEditFragment tabs: current entries, with argument "A"
 * false, and history, with "A" true. The back button pops this screen through SegmentBackListener.
 * When a child screen returns with AppState's ready flag set, the flag is cleared and both pages
 * reload. Unlike the accepted-orders screen, the result code is never checked here.
 */
package com.obsanex.eir;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.obsanex.R;
import com.obsanex.adapter.TabPagerAdapter;
import com.obsanex.application.AppState;
import com.obsanex.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 提箱录入界面，含当前录入与历史录入两个标签页
 */
public class PickupEntryFragment extends BaseFragment {

    @ViewInject(R.id.tabLayout)
    private TabLayout tabLayout;
    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.viewPager)
    private ViewPager viewPager;


    private View rootView;

    private ContNoEditFragment currentPage;
    private ContNoEditFragment historyPage;

    private void initTopBar() {
        topBar.setTitle("提箱录入");
        topBar.addLeftBackImageButton().setOnClickListener(new SegmentBackListener(this));
    }

    private void initTabs() {
        // 预录入分当前和历史两组页面

        String[] subTitle = new String[]{"当前录入", "历史录入"};
        List<Fragment> fragmentList = new ArrayList<>();
        currentPage = new ContNoEditFragment();
        Bundle curBundle = new Bundle();
        curBundle.putBoolean("A", false);
        currentPage.setArguments(curBundle);

        historyPage = new ContNoEditFragment();
        Bundle b2 = new Bundle();
        b2.putBoolean("A", true);
        historyPage.setArguments(b2);

        // 标签切换逻辑
        fragmentList.add(currentPage);
        fragmentList.add(historyPage);
        // Pages are added in subTitle order, so the current tab comes first and the history tab
        // second.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, subTitle);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Clearing the flag before reloading means one ready signal reloads each page only once.
        // Both pages must already exist, which holds once onCreateView has run initTabs.
        if(AppState.isReady()){
            AppState.setReady(false);
            currentPage.loadContList();
            historyPage.loadContList();
        }

    }

    @Override
    protected View onCreateView() {
        // The view and its two pages are built on the first call only and reused on later calls.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_segment, null);
            x.view().inject(this, rootView);
            initTopBar();
            initTabs();
        }
        return rootView;
    }
}
