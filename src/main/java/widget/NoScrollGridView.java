package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView
{

    public NoScrollGridView(Context context)
    {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Measure with an unbounded height so the grid shows all its items inside a scrolling parent
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The large AT_MOST size lets the grid report the height of every row, and it stays within
        // the size bits MeasureSpec packs with the mode.
        int expandSpec = android.view.View.MeasureSpec.makeMeasureSpec(0x1fffffff,
                android.view.View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
    
}
