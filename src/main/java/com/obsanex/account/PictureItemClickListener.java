/*
 * Handles taps in the photo grid: the extra last cell starts picking and cropping an image, and
 * any other cell opens ShowPhotoFragment with that photo's path under "url".
 */
package com.obsanex.account;

import android.os.Bundle;

import com.obsanex.adapter.PhotoGridAdapter;
import com.obsanex.application.AppPaths;

class PictureItemClickListener implements PhotoGridAdapter.OnPhotoClickListener {

    final PhotoUploadFragment owner;

    PictureItemClickListener(PhotoUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPhotoClick(int position) {
        // The cell after the last photo is the "add" cell.
        if (position == owner.photoPaths.size()) {
            // Example: with three photos, positions 0 to 2 open a photo and position 3 starts
            // cropping.
            owner.cropHelper.cropFromPath(AppPaths.imagesDir);
        } else {
            Bundle b = new Bundle();
            b.putString("url", owner.photoPaths.get(position));
            ShowPhotoFragment s = new ShowPhotoFragment();
            s.setArguments(b);
            owner.startFragment(s);
        }
    }
}
