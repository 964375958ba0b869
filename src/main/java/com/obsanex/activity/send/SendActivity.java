/*
 * Hosts two tabs of SendListFragment whose list codes, page title and tab titles depend on
 * AppState's user type. onCreate clears the syncing flag and builds both fragments into a
 * TabPagerAdapter that backs the ViewPager and TabLayout. The search button opens
 * SendSearch2Activity for a result, and a returned result code of 3 makes both fragments refresh.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.adapter.TabPagerAdapter;
import com.obsanex.application.AppState;
import com.obsanex.base.BaseActivity;
import com.obsanex.sendlist.SendListFragment;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_send)
public class SendActivity extends BaseActivity {

    @ViewInject(R.id.tabLayout)
    private TabLayout tabLayout;
    @ViewInject(R.id.viewPager)
    private ViewPager viewPager;

    /**
     * First tab's fragment, created in initTabs with a code whose second argument is "提箱".
     */
    private SendListFragment outFragment;
    /**
     * Second tab's fragment, created alongside outFragment with the "进场" label.
     */
    private SendListFragment inFragment;

    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Tab titles, filled in initTabs in the same order as fragments.
     */
    private String[] tabTitles=new String[2];
    @ViewInject(R.id.tv_send_title)
    private TextView titleView;

    @Event(R.id.ib_send_search)
    private void search(View view){
        // Request code 1 is passed, but onActivityResult acts on the result code alone.
        startActivityForResult(new Intent(x.app(),SendSearch2Activity.class),1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 3 refreshes both lists. This needs both fragments, which initTabs
        // creates only for user types 4 to 9.
        if(resultCode==3) {
            outFragment.autoRefresh();
            inFragment.autoRefresh();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTabs();


    }


    private void initTabs() {

        // The syncing flag is reset before the tabs and their fragments are built.
        AppState.setSyncing(false);
        // Each case picks a code for each tab's fragment, the page title and both tab titles.
        switch (AppState.getUserType()){

            case 4:

                outFragment = SendListFragment.newInstance("EE", "提箱");
                inFragment = SendListFragment.newInstance("EF", "进场");
                titleView.setText("出口未派单");

                tabTitles[0] = "未提箱派单";
                tabTitles[1] = "未进场派单";
                break;

            case 5:

                outFragment = SendListFragment.newInstance("EEH", "提箱");
                inFragment = SendListFragment.newInstance("EFH", "进场");
                titleView.setText("出口已派单");

                tabTitles[0] = "已提箱派单";
                tabTitles[1] = "已进场派单";
                break;

            case 6:

                outFragment = SendListFragment.newInstance("EED", "提箱");
                inFragment = SendListFragment.newInstance("EFD", "进场");
                titleView.setText("出口已完成");

                tabTitles[0] = "已提箱";
                tabTitles[1] = "已进场";

                break;

            case 7:

                outFragment = SendListFragment.newInstance("IE", "提箱");
                inFragment = SendListFragment.newInstance("IF", "进场");
                titleView.setText("进口未派单");

                tabTitles[0] = "未提箱派单";
                tabTitles[1] = "未进场派单";
                break;

            case 8:

                outFragment = SendListFragment.newInstance("IEH", "提箱");
                inFragment = SendListFragment.newInstance("IFH", "进场");
                titleView.setText("进口已派单");

                tabTitles[0] = "已提箱派单";
                tabTitles[1] = "已进场派单";
                break;

            case 9:

                outFragment = SendListFragment.newInstance("IED", "提箱");
                inFragment = SendListFragment.newInstance("IFD", "进场");
                titleView.setText("进口已完成");

                tabTitles[0] = "已提箱";
                tabTitles[1] = "已进场";
                break;

        }

        // The fragment order must match tabTitles, because the adapter pairs them by position.
        fragments.add(outFragment);
        fragments.add(inFragment);

        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager(),fragments,tabTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // The listener gets this activity, so it can act on page changes here.
        viewPager.addOnPageChangeListener(new SendPageChangeListener(SendActivity.this));

    }



}
