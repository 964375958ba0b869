/*
 * Accepted-orders screen with an import tab and an export tab. Each tab is an OrderListFragment
 * that is told its side by the "A" argument, "I" or "E". The top bar back button pops this screen,
 * and the right text button opens OrderedRightFragment. When a child screen returns and either
 * AppState's ready flag is set or the result code is 4, both lists reload.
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
 * 已接单界面，含进口、出口两个标签页
 */
public class OrderedFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.tabLayout)
    private TabLayout tabLayout;
    @ViewInject(R.id.viewPager)
    private ViewPager viewPager;


    private View rootView;


    /**
     * Kept so that onFragmentResult can reload them. They are created in initTabs, so a result
     * must not arrive before onCreateView has run.
     */
    private OrderListFragment importPage;
    private OrderListFragment exportPage;

    private void initTopBar() {
        topBar.setTitle("已接单");
        topBar.addLeftBackImageButton().setOnClickListener(new OrderedBackListener(this));
        topBar.addRightTextButton("优先提箱", R.id.ordered_right).setOnClickListener(new OrderedPriorityListener(this));
    }

    private void initTabs() {
        String[] subTitle = new String[]{"进口", "出口"};
        List<Fragment> fragmentList = new ArrayList<>();
        importPage = new OrderListFragment();
        Bundle b1 = new Bundle();
        b1.putString("A", "I");
        importPage.setArguments(b1);
        exportPage = new OrderListFragment();
        Bundle b2 = new Bundle();
        b2.putString("A", "E");
        exportPage.setArguments(b2);
        // 标签切换逻辑
        fragmentList.add(importPage);
        fragmentList.add(exportPage);
        // The list order matches subTitle, so page 0 is import and page 1 is export.
        // setupWithViewPager then builds the tabs from this adapter.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, subTitle);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The ready flag is set by the detail screen after a photo is taken, result 4 after a
        // confirm or seal edit. The flag is cleared first so a single change refreshes both lists once.
        if(AppState.isReady() || resultCode == 4){
            AppState.setReady(false);
            importPage.loadOrders();
            exportPage.loadOrders();
        }
    }

    @Override
    protected View onCreateView() {
        // The view is built once and reused, so the tab pages and top bar buttons are not
        // recreated when the view is requested again.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_segment, null);
            x.view().inject(this, rootView);
            initTopBar();
            initTabs();
        }
        return rootView;
    }
}
