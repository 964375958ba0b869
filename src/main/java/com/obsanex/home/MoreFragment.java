/*
 * The more page shows the logged-in user's name, phone and company, the cache size, and entries
 * for about, clear cache, guide and change password. Click handlers are bound to the layout ids by
 * xUtils event injection. HomeFragment calls updateUserInfo after login changes.
 * ClearCacheListener uses cacheText and calculateCacheSize after clearing.
 */
package com.obsanex.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.about.AboutFragment;
import com.obsanex.application.AppState;
import com.obsanex.base.BaseFragment;
import com.obsanex.account.ChangePasswordFragment;
import com.obsanex.model.LoginData;

import app.util.StringUtils;

import java.io.File;

import lib.image.cache.util.ImageRecycler;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import widget.CustomDialog;

/**
 * 更多Fragment
 */
public class MoreFragment extends BaseFragment {
    @ViewInject(R.id.ll_more_login)
    private View loginLayout;
    @ViewInject(R.id.tv_more_user)
    private TextView userNameText;
    @ViewInject(R.id.tv_more_phone)
    private TextView phoneText;
    @ViewInject(R.id.tv_more_belong)
    private TextView corpText;
    @ViewInject(R.id.tv_cacheshow)
    TextView cacheText;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_more, null);
        x.view().inject(this, view);

        updateLoginView();
        return view;
    }

    private void updateLoginView() {
        if (AppState.isLoggedIn()) {
            loginLayout.setVisibility(View.VISIBLE);
            LoginData data = AppState.getLoginData();
            // Here name and phone share userNameText, and corpText gets the bare company name.
            // updateUserInfo instead fills phoneText and prefixes the company label. The cache
            // size is computed only in this method.
            userNameText.setText(StringUtils.nullToEmpty(data.getNAME()) + " " + StringUtils.nullToEmpty(data.getTELENO()));
            corpText.setText(StringUtils.nullToEmpty(data.getCORPNAME()));
        } else {
            loginLayout.setVisibility(View.GONE);
        }
        cacheText.setText(calculateCacheSize());
    }

    public void updateUserInfo() {
        // Login data is read only on the logged-in path, so the logged-out path never touches it.
        if (AppState.isLoggedIn()) {
            loginLayout.setVisibility(View.VISIBLE);
            LoginData data = AppState.getLoginData();
            userNameText.setText(StringUtils.nullToEmpty(data.getNAME()));
            phoneText.setText(StringUtils.nullToEmpty(data.getTELENO()));
            corpText.setText("所属车队：" + StringUtils.nullToEmpty(data.getCORPNAME()));
        } else {
            loginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 关于我们
     */
    @Event(R.id.ll_more_about_us)
    private void aboutus(View view) {
        startFragment(new AboutFragment());
    }

    /**
     * 清除缓存
     */
    @Event(R.id.ll_more_clean_cache)
    private void cleancache(View view) {
        // The dialog's confirm action goes to ClearCacheListener, which does the clearing and then
        // updates cacheText.
        CustomDialog dialog = new CustomDialog(getActivity(), "提示", "确定清空图片和数据缓存？",
                R.string.cancel, R.string.confirm, new ClearCacheListener(this));
    }

    /**
     * 指南
     */
    @Event(R.id.ll_more_help)
    private void guide(View view) {
        // 打开pdf
        Intent readIntent = new Intent(Intent.ACTION_VIEW);
        // Opens the guide document as a web address in whichever app handles ACTION_VIEW.
        readIntent.setData(Uri.parse("https://portal.example/lib/pdfjs/ViewPDF.aspx?pdfName=app.pdf"));
        startActivity(readIntent);
    }

    /**
     * 修改密码
     */
    @Event(R.id.ll_more_changepwd)
    private void password(View view) {
        String userid = AppState.getToken();
        ChangePasswordFragment modifiedPwdFragment = new ChangePasswordFragment();
        Bundle bundle = new Bundle();
        // The token is passed as the user id under key A, with false under key B.
        bundle.putString("A", userid);
        bundle.putBoolean("B", false);
        modifiedPwdFragment.setArguments(bundle);

        // The cast needs getParentFragment() to return a HomeFragment. Anything else throws ClassCastException.
        HomeFragment fragment = (HomeFragment) getParentFragment();
        // Started through the parent HomeFragment, whose onFragmentResult treats result code 4 as
        // logout.
        fragment.startFragmentForResult(modifiedPwdFragment, 1);
    }

    final String calculateCacheSize() {
        // Sums the internal cache and files directories, plus the external cache on Froyo or
        // later. These are the same directories ClearCacheListener clears. A zero total keeps the
        // preset 0KB text, and any positive total is formatted by getFormatSize.
        long fileSize = 0;
        String cacheSize = "0KB";
        File filesDir = getActivity().getFilesDir();
        File cacheDir = getActivity().getCacheDir();

        fileSize += ImageRecycler.getFolderSize(cacheDir);
        fileSize += ImageRecycler.getFolderSize(filesDir);
        if (Build.VERSION_CODES.FROYO <= Build.VERSION.SDK_INT) {
            fileSize += ImageRecycler.getFolderSize(getActivity().getExternalCacheDir());
        }
        if (fileSize > 0)
            cacheSize = ImageRecycler.getFormatSize(fileSize);
        return cacheSize;
    }
}
