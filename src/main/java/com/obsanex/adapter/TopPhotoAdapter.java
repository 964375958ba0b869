/*
 * Feeds a photo grid from the shared static ImageStore.typeFourImages list, ending with a
 * placeholder cell when fewer than three images exist. getCount and getView both read that list on
 * each call, so the grid follows the list whenever it is queried again.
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

/**
 * 列表中的图片展示
 */

public class TopPhotoAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	public TopPhotoAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Three images fill the grid with no placeholder; any other size adds one extra cell, so
		// two images give three cells with the placeholder at position 2.
		if(ImageStore.typeFourImages.size()==3){
			return 3;
		}else{
			return ImageStore.typeFourImages.size() + 1;
		}
	}

	@Override
	public Object getItem(int position) {
		// No item objects or ids are exposed; getView fills cells straight from ImageStore.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PhotoGridHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.photo_item_published_grida,
					parent, false);
			holder = new PhotoGridHolder();

			holder.image = (ImageView) convertView
					.findViewById(R.id.item_grida_image);

			convertView.setTag(holder);
		} else {
			holder = (PhotoGridHolder) convertView.getTag();
		}

		/* 最后一格显示添加图片 */
		if (position == ImageStore.typeFourImages.size()) {
			holder.image.setImageBitmap(BrokenSearchActivity.placeholderBitmap);
			if (position == 3) {
				holder.image.setVisibility(View.GONE);
			}
		} else {
			// xUtils loads the image at getShowImagePath into the cell using the shared
			// ImageConfig options.
			x.image().bind(holder.image,ImageStore.typeFourImages.get(position).getShowImagePath(), app.util.ImageConfig.options);
		}
		return convertView;
	}

	public class PhotoGridHolder {
		public ImageView image;
	}

}
