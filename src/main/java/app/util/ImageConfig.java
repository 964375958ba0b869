/*
 * Holds one shared xUtils ImageOptions for image loading: a 120 dp square, center-cropped, with
 * placeholder drawables shown while loading and after a failure.
 */
package app.util;

import android.widget.ImageView;

import app.resources.DrawableRes;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;

public class ImageConfig {

    public static ImageOptions options = new ImageOptions.Builder()
            .setSize(DensityUtil.dip2px(120.0F), DensityUtil.dip2px(120.0F))
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .setLoadingDrawableId(DrawableRes.ic_empty)
            .setFailureDrawableId(DrawableRes.ic_error).build();
}
