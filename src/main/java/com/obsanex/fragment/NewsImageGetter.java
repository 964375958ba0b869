package com.obsanex.fragment;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

import org.xutils.x;

class NewsImageGetter implements Html.ImageGetter {

    final NewsDetailFragment fragment;

    NewsImageGetter(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Each image source is loaded into photoView; the drawable returned for the tag is always
        // the bundled asset, at its own size.
        x.image().bind(fragment.photoView, source);

        AssetManager am = fragment.getActivity().getAssets();

        Drawable drawable;
        InputStream is;
        try {
            is = am.open("scroll_img1.png");
            drawable = Drawable.createFromStream(is, null);
            is.close();
            // Html draws a picture within its bounds, so it needs them to show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } catch (IOException e) {
            // A null drawable is returned if the asset cannot be opened.
            drawable = null;
        }

        return drawable;
    }
}
