/*
 * Shows one news item or notice from the arguments. A boolean under key A picks the top bar title,
 * and a serializable NewsDatum under key B supplies the content. showNews binds the photo path to
 * photoView, sets the title and renders the HTML body with a NewsImageGetter, with clickable
 * links. ScaledDrawable and HtmlImageGetter form a placeholder scheme: getDrawable returns an
 * empty ScaledDrawable at once, and an AsyncTask later fills and sizes it and invalidates the
 * view. The root view is built once and reused.
 */
package com.obsanex.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;

import com.obsanex.R;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.NewsDatum;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class NewsDetailFragment extends BaseFragment {

    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.news_details_content)
    private TextView contentView;
    @ViewInject(R.id.tv_order_line2)
    private TextView titleView;
    @ViewInject(R.id.iv_news_details_image)
    ImageView photoView;

    private View rootView;
    private NewsDatum news;

    private void loadArguments() {
        boolean isNews = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean returns false for a missing key, so a bundle without A shows the notice
            // title.
            isNews = bundle.getBoolean("A");
            news = (NewsDatum) bundle.getSerializable("B");
        }
        topBar.setTitle(isNews ? "新闻详情" : "公告详情");
        topBar.addLeftBackImageButton().setOnClickListener(new NewsBackListener(this));
    }

    /**
     * Placeholder that draws nothing until its inner drawable is set, then delegates to it. Html
     * can lay out the span before the image is ready.
     */
    public class ScaledDrawable extends BitmapDrawable {

        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    public class HtmlImageGetter implements Html.ImageGetter {

        Context context;
        View view;

        public class ImageLoadTask extends AsyncTask<String, Void, Drawable> {

            ScaledDrawable target;

            private ImageLoadTask(ScaledDrawable target) {
                this.target = target;
            }

            /**
             * Any exception while opening or decoding yields null instead of failing the task.
             */
            private Drawable decodeDrawable(String str) {
                try {
                    InputStream src = openStream(str);
                    return Drawable.createFromStream(src, "src");
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected Drawable doInBackground(String... args) {
                // Only the first argument is used as the source.
                return decodeDrawable(args[0]);
            }

            @Override
            protected void onPostExecute(Drawable drawable) {
                // Bounds are the intrinsic size plus 500 on each axis; for example, a 100 by 80
                // image gets bounds of 600 by 580.
                target.setBounds(0, 0, drawable.getIntrinsicWidth() + 500,
                        drawable.getIntrinsicHeight() + 500);
                target.drawable = drawable;
                // Redraws the host view so the newly filled placeholder appears.
                view.invalidate();
            }

            private InputStream openStream(String s) {
                return new ByteArrayInputStream(s.getBytes());
            }
        }

        @Override
        public Drawable getDrawable(String source) {
            ScaledDrawable each = new ScaledDrawable();
            // doInBackground runs off the main thread and onPostExecute back on it. The empty
            // placeholder is returned at once for Html to place.
            new ImageLoadTask(each).execute(source);
            return each;
        }

        private HtmlImageGetter(View view, Context context) {
            this.context = context;
            this.view = view;
        }

    }

    /**
     * Needs news to be set, so loadArguments must run before it.
     */
    private void showNews() {
        /*显示新闻*/
        if (!TextUtils.isEmpty(news.getPHOTOPATH())) {
            // Only a non-empty photo path is bound; otherwise photoView is left untouched here.
            x.image().bind(photoView, news.getPHOTOPATH());
        }
        titleView.setText(StringUtils.nullToEmpty(news.getTITLE()));
        new HtmlImageGetter(contentView, getActivity());
        NewsImageGetter newsImageGetter = new NewsImageGetter(this);
        // fromHtml calls the getter once for each img tag. The null tag handler leaves unknown
        // tags to Html's own handling.
        Spanned sp = Html.fromHtml(news.getCONTENT(), newsImageGetter, null);
        contentView.setText(sp);
        // LinkMovementMethod makes the link spans in the content respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected View onCreateView() {
        // Inflation, injection and argument loading happen only on the first call, and later calls
        // return the cached view.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_news_detail, null);
            x.view().inject(this, rootView);
            loadArguments();
            showNews();
        }
        return rootView;
    }

}
