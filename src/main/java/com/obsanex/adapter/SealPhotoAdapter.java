/*
 * Feeds a photo grid from the static ImageStore.typeSixImages list, showing the stored images
 * followed by an add-photo placeholder until three exist. The adapter keeps no data itself, so
 * changes to that shared list reach the grid only after something refreshes it.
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

public class SealPhotoAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    public class SealImageViewHolder {
        public ImageView imageView;

        public SealImageViewHolder() {
        }
    }

    public SealPhotoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The cell count is the image count plus one, limited to 3: 2 images give 3 cells with the
     * placeholder last, and 3 images give 3 cells with no placeholder.
     */
    @Override
    // android.widget.Adapter
    public int getCount() {
        if (ImageStore.typeSixImages.size() == 3) {
            return 3;
        }
        return ImageStore.typeSixImages.size() + 1;
    }

    /**
     * Returns nothing; callers use the position as an index into ImageStore.typeSixImages.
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
        SealImageViewHolder sealImageViewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.photo_item_published_grida, viewGroup, false);
            sealImageViewHolder = new SealImageViewHolder();
            sealImageViewHolder.imageView = (ImageView) view.findViewById(R.id.item_grida_image);
            view.setTag(sealImageViewHolder);
        } else {
            sealImageViewHolder = (SealImageViewHolder) view.getTag();
        }
        // At the index matching the image count, the placeholder bitmap from BrokenSearchActivity
        // is drawn; any lower index is loaded from its show path by xUtils.
        if (i == ImageStore.typeSixImages.size()) {
            sealImageViewHolder.imageView.setImageBitmap(BrokenSearchActivity.placeholderBitmap);
            if (i == 3) {
                sealImageViewHolder.imageView.setVisibility(View.GONE);
            }
        } else {
            x.image().bind(sealImageViewHolder.imageView, ImageStore.typeSixImages.get(i).getShowImagePath(), ImageConfig.options);
        }
        return view;
    }
}
