/*
 * Supplies a photo grid from the static ImageStore.typeOneImages list, with each stored image in
 * turn and a trailing add-photo placeholder while fewer than three images exist. The source list
 * is shared static state, so code that changes it must refresh this adapter.
 */
package com.obsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obsanex.R;
import com.obsanex.activity.yard.BrokenSearchActivity;
import com.obsanex.activity.yard.ImageStore;

import org.xutils.x;

import app.util.ImageConfig;

public class LoadPhotoAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    public class LoadImageViewHolder {
        public ImageView imageView;

        public LoadImageViewHolder() {
        }
    }

    public LoadPhotoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns images plus one, capped at 3: an empty list yields only the placeholder cell, and a
     * full list of 3 yields 3 image cells.
     */
    @Override
    // android.widget.Adapter
    public int getCount() {
        if (ImageStore.typeOneImages.size() == 3) {
            return 3;
        }
        return ImageStore.typeOneImages.size() + 1;
    }

    /**
     * Items are not exposed; positions map directly onto ImageStore.typeOneImages.
     */
    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return 0L;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LoadImageViewHolder loadImageViewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.photo_item_published_grida, viewGroup, false);
            loadImageViewHolder = new LoadImageViewHolder();
            loadImageViewHolder.imageView = (ImageView) view.findViewById(R.id.item_grida_image);
            view.setTag(loadImageViewHolder);
        } else {
            loadImageViewHolder = (LoadImageViewHolder) view.getTag();
        }
        // When the index reaches the image count, the cell shows BrokenSearchActivity's
        // placeholder bitmap; otherwise xUtils loads the image's show path with
        // ImageConfig.options.
        if (i == ImageStore.typeOneImages.size()) {
            loadImageViewHolder.imageView.setImageBitmap(BrokenSearchActivity.placeholderBitmap);
            if (i == 3) {
                loadImageViewHolder.imageView.setVisibility(View.GONE);
            }
        } else {
            x.image().bind(loadImageViewHolder.imageView, ImageStore.typeOneImages.get(i).getShowImagePath(), ImageConfig.options);
        }
        return view;
    }
}
