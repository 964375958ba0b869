/*
 * Opens a page in an embedded WebView. onCreate reads the "title" and "url" extras, shows the
 * title, and sets JavaScript, zoom and layout options. It then picks a default zoom from the
 * screen density and only then loads the url, so the first load already uses those settings.
 */
package com.obsanex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_web)
public class WebActivity extends BaseActivity{

    @ViewInject(R.id.web_client)
    private WebView webView;
    @ViewInject(R.id.tv_web_Title)
    private TextView titleView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        String title = intent.getStringExtra("title");
        titleView.setText(title);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Built-in zoom is switched on below while its on-screen buttons stay hidden, so pages
        // zoom by pinch only.
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setSavePassword(false);
        webSettings.setLoadWithOverviewMode(true);
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the default display's metrics; densityDpi is the screen's dots per inch.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;
        // Each density gets a default zoom: 120 gives CLOSE, 160 MEDIUM, and 213, 240 and 320 give
        // FAR. Any other value, e.g. 480, falls to the else branch and gets MEDIUM.
        if(mDensity==240){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else if(mDensity==160){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }else if(mDensity==120){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }else if(mDensity==320){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else if(mDensity==213){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else{
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        String url = intent.getStringExtra("url");
        webView.loadUrl(url);

    }
}
