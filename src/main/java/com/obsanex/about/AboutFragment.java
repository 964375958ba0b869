/*
 * Builds the about screen from the injected views. onCreateView inflates the layout and lets
 * xUtils fill the annotated fields, and only then calls initTopBar and initAboutList, since both
 * read those fields. The list is one section of four items. The first item gets an
 * AboutItemClickListener. The fourth gets an AboutUsClickListener, which calls back into
 * showAboutUsDialog. The middle two take no click listener.
 */
package com.obsanex.about;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import com.qmuiteam.qmui.util.QMUIPackageHelper;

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

    /**
     * The back button's listener calls popBackStack on this fragment.
     */
    private void initTopBar() {
        topBar.addLeftBackImageButton().setOnClickListener(new AboutBackListener(this));
        topBar.setTitle(getResources().getString(R.string.about_title));
    }

    private void initAboutList() {
        //产品主页
        QMUICommonListItemView homepageItem = aboutList.createItemView(getResources().getString(R.string.about_item_homepage));
        homepageItem.setOrientation(0);
        homepageItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        homepageItem.setDetailText("https://portal.example");

        //技术支持
        QMUICommonListItemView supportItem = aboutList.createItemView(getResources().getString(R.string.about_item_support));
        supportItem.setOrientation(0);
        supportItem.setDetailText("示例技术服务商");

        //版本信息
        QMUICommonListItemView versionItem = aboutList.createItemView("版本信息");
        versionItem.setOrientation(0);
        versionItem.setDetailText(QMUIPackageHelper.getAppVersion(getActivity()));

        //关于我们
        QMUICommonListItemView aboutItem = aboutList.createItemView("关于我们");
        aboutItem.setOrientation(0);
        aboutItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        {
            // All four items go in one section, in this order. A null listener leaves that row
            // without a click action.
            QMUIGroupListView.Section section = QMUIGroupListView.newSection(getActivity());
            section.addItemView(homepageItem, new AboutItemClickListener(this));
            section.addItemView(supportItem, null);
            section.addItemView(versionItem, null);
            section.addItemView(aboutItem, new AboutUsClickListener(this));
            section.addTo(aboutList);
        }

        String str = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        copyrightText.setText(String.format(getResources().getString(R.string.about_copyright), str));
    }

    /**
     * Builds a message dialog from the about_us string. Its single confirm action is a
     * ConfirmDismissListener that closes the dialog.
     */
    void showAboutUsDialog() {
        QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(getContext());
        dialog.setTitle("简介");
        dialog.setMessage(getResources().getString(R.string.about_us));
        dialog.addAction("确定", new ConfirmDismissListener(this));
        dialog.create().show();
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_about, null);
        // Binds the @ViewInject fields to views inside this inflated layout. initTopBar and
        // initAboutList would meet null fields if it came later.
        x.view().inject(this, view);
        initTopBar();
        initAboutList();
        return view;
    }

    @Override
    public TransitionConfig onFetchTransitionConfig() {
        return SCALE_TRANSITION_CONFIG;
    }

}
