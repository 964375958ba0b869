// Stands in for xUtils 3 (org.xutils): size, scale type and placeholders of a bound picture.
package org.xutils.image;

import android.widget.ImageView;

public class ImageOptions {
    public int width;
    public int height;
    /**
     * This is null unless it is set, and ImageManager then leaves the view's own scale type,
     * whereas xUtils defaults it to CENTER_CROP.
     */
    public ImageView.ScaleType imageScaleType;
    public int loadingDrawableId;
    public int failureDrawableId;

    public static class Builder {
        private final ImageOptions options = new ImageOptions();

        public Builder setSize(int width, int height) {
            options.width = width;
            options.height = height;
            return this;
        }

        public Builder setImageScaleType(ImageView.ScaleType imageScaleType) {
            options.imageScaleType = imageScaleType;
            return this;
        }

        public Builder setLoadingDrawableId(int loadingDrawableId) {
            options.loadingDrawableId = loadingDrawableId;
            return this;
        }

        public Builder setFailureDrawableId(int failureDrawableId) {
            options.failureDrawableId = failureDrawableId;
            return this;
        }

        public ImageOptions build() {
            return options;
        }
    }
}
