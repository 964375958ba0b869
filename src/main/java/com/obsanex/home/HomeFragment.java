/*
 * Home screen with three pages (search, business and more) in a ViewPager tied to a QMUI tab
 * segment. onCreateView builds the view once, injects it, and sets up the top bar, tabs and pager
 * in that order; later calls return the same view. Page changes and login state drive the top bar
 * title and the login icon. Logout can come from the top-right button or from result code 4. It
 * clears the login state, moves to the business page and refreshes the title, icon and both child
 * pages.
 */
package com.obsanex.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.base.BaseFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import lib.ui.base.util.ResHelper;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 首页Fragement
 */
public class HomeFragment extends BaseFragment {
    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.tabs)
    private QMUITabSegment tabSegment;
    @ViewInject(R.id.pager)
    ViewPager pager;

    private View contentView;

    private MainFragment mainFragment;
    private MoreFragment moreFragment;
    /**
     * Pages in tab order: search at 0, MainFragment at 1, MoreFragment at 2. TabPagerAdapter reads
     * this list directly, so its order must match the tabs added in initTabs.
     */
    List<Fragment> fragments = new ArrayList<>();

    private QMUIAlphaImageButton topRightButton;

    private void initTopBar() {
        // 顶部栏
        topRightButton = topBar.addRightImageButton(R.mipmap.user_unlogin, R.id.topbar_right_change_button);
        topRightButton.setOnClickListener(new LoginButtonListener(this));

        updateTitle();
    }

    private void initTabs() {
        int normalColor = ResHelper.getAttrColor(getContext(), R.attr.qmui_config_color_gray_6);
        int selectColor = ResHelper.getAttrColor(getContext(), R.attr.qmui_config_color_blue);
        tabSegment.setDefaultNormalColor(normalColor);
        tabSegment.setDefaultSelectedColor(selectColor);

        QMUITabSegment.Tab searchTab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(getContext(), R.mipmap.menu_search_off),
                ContextCompat.getDrawable(getContext(), R.mipmap.menu_search_on),
                "查询", false);
        QMUITabSegment.Tab workTab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(getContext(), R.mipmap.menu_work_off),
                ContextCompat.getDrawable(getContext(), R.mipmap.menu_work_on),
                "业务", false);
        QMUITabSegment.Tab moreTab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(getContext(), R.mipmap.menu_more_off),
                ContextCompat.getDrawable(getContext(), R.mipmap.menu_more_on),
                "更多", false);

        tabSegment.addTab(searchTab)
                .addTab(workTab)
                .addTab(moreTab);
    }

    private void initPager() {
        // Keeps up to two pages on each side alive, so with three pages all of them stay created
        // while switching tabs.
        pager.setOffscreenPageLimit(2);

        mainFragment = new MainFragment();
        moreFragment = new MoreFragment();

        // 添加页面
        fragments.add(new SearchFragment());
        fragments.add(mainFragment);
        fragments.add(moreFragment);

        pager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager()));
        pager.addOnPageChangeListener(new TabPageChangeListener(this));

        // tab跟pager联动
        tabSegment.setupWithViewPager(pager, false);
    }

    @Override
    protected View onCreateView() {
        // The view is cached so that inflation, injection and setup run only once. Running
        // initPager again would add the three pages to the list a second time.
        if (contentView == null) {
            contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, null);
            x.view().inject(this, contentView);

            initTopBar();
            initTabs();
            initPager();
        }

        return contentView;
    }

    public void updateTitle() {
        // Page 0 and page 2 have fixed titles. Page 1 shows mainTitle2 until the user is logged in
        // and mainTitle after that. Any other index leaves the current title as it is.
        int item = pager.getCurrentItem();
        switch (item) {
            case 0:
                topBar.setTitle(getResources().getString(R.string.mainTitle));
                break;
            case 1:
                int title = R.string.mainTitle2;
                if (AppState.isLoggedIn()) {
                    title = R.string.mainTitle;
                }
                topBar.setTitle(getResources().getString(title));
                break;
            case 2:
                topBar.setTitle(getResources().getString(R.string.more));
                break;
        }
    }

    /**
     * Needs initPager to have run, because mainFragment and moreFragment are used without a null
     * check.
     */
    public void refreshState() {
        updateTitle();

        // When logged in, only the icon changes. When logged out, MainFragment is also sent back
        // to its login page. MoreFragment refreshes its user info in both cases.
        if (AppState.isLoggedIn()) {
            topRightButton.setImageResource(R.mipmap.user_login);
        } else {
            mainFragment.showLoginPage();
            topRightButton.setImageResource(R.mipmap.user_unlogin);
        }
        moreFragment.updateUserInfo();
    }

    final void logout() {
        AppState.setLoggedIn(false);
        AppState.setLoginData(null);
        // Login data is cleared before the jump to page 1 and the refresh, so both already see the
        // logged-out state.
        pager.setCurrentItem(1);

        refreshState();
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Result code 4 logs the user out; any other code is only handed to the superclass.
        if (resultCode == 4) {
            logout();
        }
    }
}
