/*
 * Receives timer messages, registered with RegisterCodeTimerService in
 * PasswordResetFragment.initViews, and mirrors them on the fragment's send code button.
 */
package com.obsanex.account;

import android.os.Handler;
import android.os.Message;

import com.obsanex.server.RegisterCodeTimerService;

import org.xutils.x;

class CountdownHandler extends Handler {
    final PasswordResetFragment fragment;
    CountdownHandler(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        if (what == 1001) {
            // 倒计时中，按钮显示剩余时间
            fragment.sendCodeButton.setEnabled(false);
            // While counting, the button stays disabled and shows the text carried in obj; obj
            // must be non-null.
            fragment.sendCodeButton.setText(msg.obj.toString());
        } else if (what == RegisterCodeTimerService.FINISH_WHAT) {
            // On the finish message the button is enabled again and the timer service that
            // SendCodeCallback started is stopped.
            fragment.sendCodeButton.setEnabled(true);
            fragment.sendCodeButton.setText("获取");
            x.app().stopService(fragment.serviceIntent);
        }
    }
}
