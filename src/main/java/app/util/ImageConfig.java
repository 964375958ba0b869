package app.util;

import android.widget.ImageView;

import app.resources.DrawableRes;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;

public class ImageConfig {

    public static ImageOptions options = new ImageOptions.Builder()
            .a(DensityUtil.a(120.0F), DensityUtil.a(120.0F))
            .a(ImageView.ScaleType.CENTER_CROP)
            .b(DrawableRes.ic_empty)
            .a(DrawableRes.ic_error).a();
}
