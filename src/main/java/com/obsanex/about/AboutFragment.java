package com.obsanex.about;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.c_2;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.grouplist.a_2;

import e.g.a.a.e_2;
import e.g.a.d.h_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class AboutFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    QMUITopBarLayout topBar;
    @ViewInject(R.id.about_list)
    QMUIGroupListView aboutList;
    @ViewInject(R.id.copyright)
    TextView copyrightText;

    private void initTopBar() {
        topBar.a().setOnClickListener(new AboutBackListener(this));
        topBar.a(getResources().getString(R.string.about_title));
    }

    private void initAboutList() {
        //产品主页
        a_2 homepageItem = aboutList.a(getResources().getString(R.string.about_item_homepage));
        homepageItem.setOrientation(0);
        homepageItem.setAccessoryType(1);
        homepageItem.setDetailText("https://portal.example");

        //技术支持
        a_2 supportItem = aboutList.a(getResources().getString(R.string.about_item_support));
        supportItem.setOrientation(0);
        supportItem.setDetailText("示例技术服务商");

        //版本信息
        a_2 versionItem = aboutList.a("版本信息");
        versionItem.setOrientation(0);
        versionItem.setDetailText(h_2.a(getActivity()));

        //关于我们
        a_2 aboutItem = aboutList.a("关于我们");
        aboutItem.setOrientation(0);
        aboutItem.setAccessoryType(1);

        {
            // Rows are added to the section in display order; the support and version rows get no
            // click listener.
            QMUIGroupListView.a_2 section = QMUIGroupListView.a(getActivity());
            section.a(homepageItem, new AboutItemClickListener(this));
            section.a(supportItem, null);
            section.a(versionItem, null);
            section.a(aboutItem, new AboutUsClickListener(this));
            section.a(aboutList);
        }

        // The yyyy pattern yields only the current four-digit year, which fills the placeholder in
        // about_copyright.
        String str = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        copyrightText.setText(String.format(getResources().getString(R.string.about_copyright), str));
    }

    /**
     * Builds a fresh dialog on every tap; its single button only dismisses it.
     */
    void showAboutUsDialog() {
        c_2.b_2 dialog = new c_2.b_2(getContext());
        dialog.a("简介");
        dialog.a((CharSequence) getResources().getString(R.string.about_us));
        dialog.a("确定", new ConfirmDismissListener(this));
        dialog.a().show();
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_about, null);
        x.f().a(this, view);
        initTopBar();
        initAboutList();
        return view;
    }

    @Override
    public e_2.a_2 getPageType() {
        return e_2.Y;
    }

}
