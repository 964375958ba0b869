/*
 * A simple tips screen. It shows the title and content strings from the intent extras "tipsTitle"
 * and "tipsContent", and closes when the OK button is tapped.
 */
package com.obsanex.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.obsanex.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_tips)
public class TipsActivity extends Activity {

    @ViewInject(R.id.tips_title)
    private TextView titleView;

    @ViewInject(R.id.tips_content)
    private TextView contentView;

    @Event(R.id.btn_tips_ok)
    private void finish(View v) {
        // This calls the no-argument Activity.finish(), not this View overload, so it closes the
        // screen without recursing.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection binds the layout, both text views and the OK handler. It must run before the
        // views are used, or titleView and contentView stay null.
        x.view().inject(this);

        Intent intent = getIntent();
        titleView.setText(intent.getStringExtra("tipsTitle"));
        // A missing content extra is shown as empty text, while the title is passed through as it
        // is.
        contentView.setText(StringUtils.nullToEmpty(intent.getStringExtra("tipsContent")));
    }
}
