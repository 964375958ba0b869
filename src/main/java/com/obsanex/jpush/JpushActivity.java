/*
 * Shows a push notification in a page: the title goes in the top bar and the alert text goes in
 * the body, both read from the JPush extras of the launching intent. The back arrow pops the back
 * stack.
 */
package com.obsanex.jpush;

import android.os.Bundle;
import android.widget.TextView;

import app.dialog.TopBarActivity;
import com.obsanex.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 推送消息页面
 */
@ContentView(R.layout.activity_jpush)
public class JpushActivity extends TopBarActivity {
    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;

    @ViewInject(R.id.tv_jpush_show)
    private TextView contentText;

    @Override
    protected int getContextViewId() {
        // topbar所在的layout的id
        return R.id.qmuidemo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // xUtils fills topBar and contentText during this call, so any use of them before it finds
        // null.
        x.view().inject(this);
        if (getIntent()!= null) {
            Bundle bundle = getIntent().getExtras();
            // getString returns null for a key that is missing from the bundle.
            topBar.setTitle(bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
            topBar.addLeftBackImageButton().setOnClickListener(new JpushClickListener(this));
            contentText.setText(bundle.getString("cn.jpush.android.ALERT"));
        }
    }
}
