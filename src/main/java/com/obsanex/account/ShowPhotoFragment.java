/*
 * Shows a single photo whose address comes from the url argument; xUtils loads that address into
 * the image view under a top bar with a back button.
 */
package com.obsanex.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.obsanex.R;
import com.obsanex.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ShowPhotoFragment extends BaseFragment {
    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.imageView)
    private ImageView photoView;

    private void initTopBar() {
        topBar.setTitle("照片详情");
        topBar.addLeftBackImageButton().setOnClickListener(new ShowPhotoBackListener(this));
    }

    private View rootView;

    @Override
    protected View onCreateView() {
        // The view is built and the image bound only on the first call; later calls return the
        // cached view. A missing argument Bundle would throw.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_show_photo, null);
            x.view().inject(this, rootView);
            initTopBar();

            Bundle args = this.getArguments();
            String url = args.getString("url");
            x.image().bind(photoView, url);
        }
        return rootView;
    }
}
