/*
 * Shows the images of one part in a swipeable pager and lets the user delete them. onCreate reads
 * the part, the start position and two record numbers from the intent, copies that part's
 * ImageStore list into images and builds one zoomable page per image. A delete asks for
 * confirmation, posts a server delete for http paths, then drops the current image and its page.
 * Edits reach ImageStore only through returnResult, which runs on back, on remove and when the
 * last image is deleted.
 */
package com.obsanex.activity.yard;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.ImageDatum;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

import widget.CustomDialog;
import widget.ZoomImageView;

@ContentView(R.layout.photo_activity_preview)
public class PreviewActivity extends BaseActivity {

    /**
     * Pages in the same order as images; addPageView creates the list on first use, so it stays
     * null when images is empty, and the adapter then counts 0.
     */
    private ArrayList<View> pageViews = null;
    TextView pageIndexText;
    private FixedViewPager viewPager;
    private PageAdapter pagerAdapter;
    /**
     * Index of the shown page in both images and pageViews, kept up to date by onPageSelected;
     * deleteCurrentImage acts on it.
     */
    int currentIndex = 0;
    /**
     * Part number from 1 to 6 that chooses the ImageStore list; any other value, including the
     * default 0, leaves images empty and makes returnResult write nothing.
     */
    private int part;
    private int position;
    private String contNo;
    private String eirNo;
    private CustomDialog.Builder dialog;
    @Event({R.id.btn_back, R.id.btn_remove})
    private void back(View v) {
        returnResult();
    }
    @Event(R.id.btn_delete)
    private void delete(View v){
        dialog.create().show();
    }
     /**
      * Working copy of the part's images; the store keeps its old contents if the activity
      * finishes without returnResult.
      */
     ArrayList<ImageDatum> images = new ArrayList<>();
    private void addPageView(String path) {
        if (pageViews == null) {
            pageViews = new ArrayList<View>();
        }
        ImageView image = new ZoomImageView(this);
        image.setBackgroundColor(Color.BLACK);
        // xUtils' image loader binds path to the view, and the black background fills the page
        // around the image.
        org.xutils.x.image().bind(image, path);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        image.setLayoutParams(params);
        pageViews.add(image);

    }

    // Writes the edited image list back to the shared store for this part.
    private void returnResult() {
        switch (part) {
            case 1:
                ImageStore.typeOneImages.clear();
                ImageStore.typeOneImages.addAll(images);
                break;
            case 2:
                ImageStore.typeTwoImages.clear();
                ImageStore.typeTwoImages.addAll(images);
                break;
            case 3:
                ImageStore.typeThreeImages.clear();
                ImageStore.typeThreeImages.addAll(images);
                break;
            case 4:
                ImageStore.typeFourImages.clear();
                ImageStore.typeFourImages.addAll(images);
                break;
            case 5:
                ImageStore.typeFiveImages.clear();
                ImageStore.typeFiveImages.addAll(images);
                break;
            case 6:
                ImageStore.typeSixImages.clear();
                ImageStore.typeSixImages.addAll(images);
                break;
            default:
                break;
        }
        finish();
    }

    final void deleteCurrentImage() {
        // Runs first because it reads the image at currentIndex, which the removal below changes.
        deleteRemoteImage();
        // Deleting the only remaining page writes an empty list back and closes the preview.
        if (pageViews.size() == 1) {
            images.clear();
            returnResult();
        } else {
            images.remove(currentIndex);
            // All views are detached and the adapter gets the shortened list; since
            // getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
            viewPager.removeAllViews();
            pageViews.remove(currentIndex);
            pagerAdapter.setViews(pageViews);
            // currentIndex is unchanged, so deleting page 2 of 3 shows 2/2, now for the former
            // third image.
            pageIndexText.setText(currentIndex + 1 + "/" + images.size());
            pagerAdapter.notifyDataSetChanged();
        }
    }

    // Only images already uploaded (remote URLs) are deleted on the server.
    private void deleteRemoteImage() {
        String imageUrl = images.get(currentIndex).getShowImagePath();
        // Only http paths get a server request; other images are removed from the lists alone.
        if (!imageUrl.startsWith("http"))
            return;

        String[] split = imageUrl.split("/");
        // The last path segment is the image name: a path ending in /a/b.jpg gives b.jpg.
        String imageName = split[split.length - 1];

        RequestParams params = new RequestParams("https://api.example/handler/ajaxIJM.ashx?type=AjaxDamagedManage&method=DeleteImg");
        params.addBodyParameter("eirNo", eirNo);
        params.addBodyParameter("contNo", contNo);
        params.addBodyParameter("oriImgName", imageName);
        // The post does not block; DeleteResultCallback handles the reply while deleteCurrentImage
        // goes on to remove the image locally.
        org.xutils.x.http().post(params, new DeleteResultCallback(this));
    }

    /**
     * Must run before initViews, which builds the pages and the counter from images and position.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 1);
        part = intent.getIntExtra("part", 0);
        eirNo = intent.getStringExtra("eirNo");
        contNo = intent.getStringExtra("contNo");
        // images receives the elements of the chosen list, so paging and deleting here leave
        // ImageStore's list unchanged until returnResult.
        switch (part) {
            case 1:
                images.addAll(ImageStore.typeOneImages);
                break;
            case 2:
                images.addAll(ImageStore.typeTwoImages);
                break;
            case 3:
                images.addAll(ImageStore.typeThreeImages);
                break;
            case 4:
                images.addAll(ImageStore.typeFourImages);
                break;
            case 5:
                images.addAll(ImageStore.typeFiveImages);
                break;
            case 6:
                images.addAll(ImageStore.typeSixImages);
                break;
        }
    }

    private void initDeleteDialog() {
        dialog = new CustomDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("确认删除?");
        dialog.setNegativeButton(R.string.cancel, null);
        // Confirm closes the dialog and then deletes; cancel only closes it.
        dialog.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteCurrentImage();
            }
        });
    }

    private void initViews() {
        pageIndexText = (TextView) findViewById(R.id.tv_preview_show);
        pageIndexText.setText(position + 1 + "/" + images.size());
        viewPager = (FixedViewPager) findViewById(R.id.viewpagerfixed);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int index, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                currentIndex = index;
                pageIndexText.setText(currentIndex + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        for (int i = 0; i < images.size(); i++) {
            addPageView(images.get(i).getShowImagePath());
        }
        pagerAdapter = new PageAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.ui_10_dip));
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
        initDeleteDialog();
    }

    /**
     * Serves the page views to the pager; count is cached and changes only through setViews.
     */
    class PageAdapter extends PagerAdapter {
        private ArrayList<View> views;
        private int count;

        public PageAdapter(ArrayList<View> views) {
            this.views = views;
            this.count = views == null ? 0 : views.size();
        }

        public void setViews(ArrayList<View> views) {
            this.views = views;
            this.count = views == null ? 0 : views.size();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Positions wrap by count, so with 3 views position 5 maps to view 2.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((FixedViewPager) container).removeView(views.get(position % count));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Any exception from addView is ignored, and the view is returned anyway.
            try {
                ((FixedViewPager) container).addView(views.get(position % count), 0);
            } catch (Exception e) {
            }
            return views.get(position % count);
        }

        // Forces all pages to be recreated after the data changes.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void finishUpdate(View container) {

        }
    }

}
