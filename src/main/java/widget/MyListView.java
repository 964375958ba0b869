package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MyListView extends ListView
{

    public MyListView(Context context)
    {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public MyListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Measure with an unbounded height so the list shows all its rows inside a scrolling parent
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // AT_MOST with a very large size lets the list take its full content height; 0x1fffffff
        // fits in the size bits MeasureSpec keeps beside the mode.
        int expandSpec = android.view.View.MeasureSpec.makeMeasureSpec(0x1fffffff, 
                android.view.View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
