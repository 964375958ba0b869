/*
 * Shows one photo: the top bar gets a fixed title and a back button, and the intent's "url" extra
 * goes to the xUtils image loader, which fills the injected image view.
 */
package com.obsanex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.obsanex.R;
import com.obsanex.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_show_photo)
public class ShowActivity extends BaseActivity{

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.imageView)
    private ImageView photoView;

    private void initTopBar(){
        topBar.setTitle("照片详情");
        // The click handler calls popBackStack on this activity.
        topBar.addLeftBackImageButton().setOnClickListener(new ShowActivityClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // getStringExtra returns null when no "url" extra was supplied, and that value is handed
        // to the loader unchanged.
        x.image().bind(photoView, url);
    }
}
