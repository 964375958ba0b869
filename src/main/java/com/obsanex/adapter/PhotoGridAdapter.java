/*
 * Shows up to nine photos, given as file paths in the adapter's list, in a grid with a trailing
 * add-photo cell; each photo can be deleted or clicked. xUtils injects each cell's holder, and the
 * image view's tag carries the cell position for the click handler. Deleting removes the file and
 * then the list entry, and a tip dialog reports the result for 1.5 seconds.
 */
package com.obsanex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obsanex.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import photo.util.image.bitmap.BitmapUtils;
import lib.image.cache.util.ImageRecycler;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import base.ListAdapterBase;

public class PhotoGridAdapter extends ListAdapterBase<String> {
    private LayoutInflater inflater;
    /**
     * Decoded once in the constructor and reused for every add-photo cell.
     */
    private Bitmap placeholderBitmap;
    private OnPhotoClickListener photoClickListener;

    public interface OnPhotoClickListener {
        void onPhotoClick(int i);
    }

    public class PhotoGridViewHolder {
        @ViewInject(R.id.item_grida_delete)
        ImageView deleteView;
        @ViewInject(R.id.item_grida_image)
        ImageView imageView;

        /**
         * Reads the position from the image view's tag. Clicking the add-photo cell passes an
         * index equal to the list size, such as 4 when four photos are held.
         */
        @Event({R.id.item_grida_delete, R.id.item_grida_image})
        private void onClick(View view) {
            switch (view.getId()) {
                case R.id.item_grida_delete:
                    PhotoGridAdapter.this.deletePhoto(((Integer) this.imageView.getTag()).intValue());
                    return;
                case R.id.item_grida_image:
                    PhotoGridAdapter.this.photoClickListener.onPhotoClick(((Integer) this.imageView.getTag()).intValue());
                    return;
                default:
                    return;
            }
        }
    }

    public PhotoGridAdapter(Context context, List<String> list, OnPhotoClickListener onPhotoClickListener) {
        super(context, list);
        this.inflater = LayoutInflater.from(context);
        this.placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.photo_icon_addpic_focused);
        this.photoClickListener = onPhotoClickListener;
    }

    /**
     * One cell per photo plus the add-photo cell, capped at 9: 8 photos give 9 cells, and 9 photos
     * give 9 cells with no add cell.
     */
    @Override // base.ListAdapterBase, android.widget.Adapter
    public int getCount() {
        return this.list.size() == 9 ? 9 : this.list.size() + 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PhotoGridViewHolder photoGridViewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.photo_item_published_grida, viewGroup, false);
            photoGridViewHolder = new PhotoGridViewHolder();
            x.view().inject(photoGridViewHolder, view);
            view.setTag(photoGridViewHolder);
        } else {
            photoGridViewHolder = (PhotoGridViewHolder) view.getTag();
        }
        // Set on every bind so a recycled cell reports the position it now shows.
        photoGridViewHolder.imageView.setTag(Integer.valueOf(i));
        if (i == this.list.size()) {
            photoGridViewHolder.imageView.setImageBitmap(this.placeholderBitmap);
            photoGridViewHolder.deleteView.setVisibility(View.GONE);
            if (i == 9) {
                photoGridViewHolder.imageView.setVisibility(View.GONE);
            }
        } else {
            photoGridViewHolder.deleteView.setVisibility(View.VISIBLE);
            // Each bind decodes the file at the stored path and scales it to 110 by 110 pixels on
            // the calling thread.
            photoGridViewHolder.imageView.setImageBitmap(BitmapUtils.scale(BitmapUtils.loadBitmap(this.list.get(i)), 110, 110, true));
        }
        return view;
    }

    /**
     * The entry is removed and the grid refreshed only after ImageRecycler reports the file
     * deleted, because removal shifts the indices of later cells. On failure the list stays as it
     * was and an error tip is shown.
     */
    private void deletePhoto(int i) {
        if (ImageRecycler.deleteImage(this.list.get(i))) {
            this.list.remove(i);
            notifyDataSetChanged();
            showSuccessToast("删除成功");
        } else {
            showErrorToast("删除失败");
        }
    }

    protected void showErrorToast(String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this.context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(tip);
        final QMUITipDialog tipDialog = builder.create(true);
        tipDialog.show();
        // The Handler is bound to the calling thread's looper, so the dismiss runs on that thread
        // after 1500 ms.
        new Handler().postDelayed(new DismissDialogRunnable(this, tipDialog), 1500L);
    }

    private void showSuccessToast(String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this.context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(tip);
        final QMUITipDialog tipDialog = builder.create(true);
        tipDialog.show();
        new Handler().postDelayed(new DismissDialogRunnable(this, tipDialog), 1500L);
    }
}
