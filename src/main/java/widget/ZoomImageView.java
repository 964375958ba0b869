package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obsanex.activity.yard.ZoomController;

/**
 * An ImageView that fits its picture to the view and lets the user pinch-zoom, drag and fling it.
 * The gestures are handled by ZoomController.
 */
public class ZoomImageView extends ImageView {
    private ZoomController holder;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = new ZoomController(this);
    }

    /**
     * A new picture (setImageBitmap comes here too) is fitted again and starts unzoomed. The
     * holder is still null while ImageView's constructor sets a picture from XML.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (holder != null) {
            holder.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        holder.update();
    }

    /**
     * The holder takes every touch, so a long press reaches this listener through it.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        holder.longClickListener = listener;
    }
}
