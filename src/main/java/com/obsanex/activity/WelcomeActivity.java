/*
 * Splash screen. If the activity was only brought to front, it closes at once. Otherwise it makes
 * sure the app root folder exists and posts LaunchRunnable on the welcome view with a 2000 ms
 * delay. The runnable prepares the image folder, opens QDMainActivity and finishes the splash.
 * Pressing back removes the pending task, so the main screen does not open after the user has
 * left.
 */
package com.obsanex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obsanex.QDMainActivity;
import com.obsanex.R;
import com.obsanex.application.AppPaths;

import lib.image.cache.util.ImageRecycler;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.dialog.TopBarActivity;

@ContentView(R.layout.activity_welcome)
public class WelcomeActivity extends TopBarActivity {

    @ViewInject(R.id.rl_welcome)
    private View welcomeView;
    private LaunchRunnable launchTask;

    /**
     * Called only from LaunchRunnable: an existing images folder is passed to
     * ImageRecycler.recycle, and a missing one is created with its parents.
     */
    private void prepareStorage() {
        File file = new File(AppPaths.imagesDir);
        if (file.exists()) {
            ImageRecycler.recycle(AppPaths.imagesDir);
        } else {
            file.mkdirs();
        }
    }

    @Override
    protected int getContextViewId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        welcomeView.removeCallbacks(launchTask);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started again while the app is already running: just close this screen
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Views are injected here explicitly; welcomeView must be set before postDelayed is called
        // on it below.
        x.view().inject(WelcomeActivity.this);
        File file = new File(AppPaths.rootDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        launchTask = new LaunchRunnable();
        welcomeView.postDelayed(launchTask, 2000);
    }

    private class LaunchRunnable implements Runnable {

        @Override
        public void run() {
            prepareStorage();
            startActivity(new Intent(WelcomeActivity.this,
                    QDMainActivity.class));
            WelcomeActivity.this.finish();
        }

    }


}
