/*
 * Exercises the password flows. These are resetting a forgotten password with a picture code and
 * an SMS code, the security check that follows an unbound-SIM login, and changing a password from
 * the 更多 tab. The file also covers each form's refusal messages and the 60-second resend countdown
 * run by a service. The SMS code is read back from the test server over HTTP, and each success is
 * confirmed by logging in again with the new password.
 */
package com.obsanex.account;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.common.CaptchaGenerator;
import com.obsanex.home.HomeFragment;
import com.obsanex.server.RegisterCodeTimerService;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordTest extends AppRobot {

    /** Types the picture code, asks for the SMS code and types it, as the user reads them. */
    private void smsStep(String phone) throws Exception {
        // The picture code is read straight from the CaptchaGenerator singleton, so this types
        // whatever code was generated last for the page.
        type(R.id.et_forget_imageCode, CaptchaGenerator.getInstance().getCode());
        click("获取");
        see("已发送");
        passTip();
        // The server exposes the SMS code it sent to this phone at /sms; Scanner.next() takes its
        // first whitespace-separated token as the code.
        try (InputStream in = new URL(server.url() + "/sms?phone=" + phone).openStream()) {
            type(R.id.et_forget_verify, new Scanner(in).next());
        }
        click("提交");
    }

    private void openForgotten(String phone) {
        launch();
        tab("业务");
        type(R.id.et_username, phone);
        click("忘记密码?");
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        openForgotten("13000000004");
        assertEquals("忘记密码", title());
        assertEquals("13000000004", text(R.id.et_forget_tele));
        smsStep("13000000004");
        assertEquals("重置密码", title());
        // Reached through the SMS check, the reset form must hide the old-password row that the
        // change-password form shows.
        assertFalse(activity.findViewById(R.id.rl_oldpassword).isShown());
        type(R.id.edt_NewWord_F, "654321");
        type(R.id.edt_NewWord_S, "654321");
        click("确定");
        see("重置成功");
        passTip();
        assertTrue(page() instanceof HomeFragment);
        // Logging in with the new password and reaching the driver's 已接单 entry shows the server
        // stored it.
        login("13000000004", "654321");
        see("已接单");
    }

    @Test
    public void securityCheckAfterAnUnboundSimClosesOnSuccess() throws Exception {
        launch();
        login("13800000002", "123456");
        // This account lands on the security check instead of home, with the phone filled in,
        // locked and without its clear button.
        assertEquals("安全校验", title());
        assertEquals("13800000002", text(R.id.et_forget_tele));
        assertFalse(activity.findViewById(R.id.et_forget_tele).isEnabled());
        assertFalse(activity.findViewById(R.id.ib_forget_clean).isShown());
        smsStep("13800000002");
        see("校验成功！");
        passTip();
        assertTrue(page() instanceof HomeFragment);
    }

    @Test
    public void changedPasswordLogsOutAndIsKept() {
        launch();
        login("13000000004", "123456");
        tab("更多");
        click("修改密码");
        assertEquals("修改密码", title());
        type(R.id.edt_OldWord, "123456");
        type(R.id.edt_NewWord_F, "abc123");
        type(R.id.edt_NewWord_S, "abc123");
        click("确定");
        see("修改成功");
        passTip();
        assertTrue(page() instanceof HomeFragment);
        // The login button showing again means the change logged the user out.
        assertTrue(activity.findViewById(R.id.btn_login).isShown());
        login("13000000004", "abc123");
        see("已接单");
    }

    @Test
    public void forgottenPasswordChecksAndRefusals() throws Exception {
        // An empty phone makes the first 获取 fail on the missing phone before the picture code is
        // checked.
        openForgotten("");
        click("获取");
        see("输入手机号");
        type(R.id.et_forget_tele, "13000000004");
        click("获取");
        see("输入验证码");
        String code = CaptchaGenerator.getInstance().getCode();
        type(R.id.et_forget_imageCode, code);
        // 换一张 draws a new code and must clear the typed one, which makes the saved code stale.
        click("换一张");
        assertEquals("", text(R.id.et_forget_imageCode));
        // The wrong code differs from the saved one: 1111 when it was 0000, otherwise 0000.
        type(R.id.et_forget_imageCode, code.equals("0000") ? "1111" : "0000");
        click("获取");
        see("验证码错误");
        // A valid picture code with an unregistered phone is refused with 该手机号未注册.
        type(R.id.et_forget_tele, "13999999999");
        type(R.id.et_forget_imageCode, CaptchaGenerator.getInstance().getCode());
        click("获取");
        see("该手机号未注册");
        // Submit checks run in order (phone, then SMS code present, then its value), and the page
        // stays on 忘记密码 after each refusal.
        type(R.id.et_forget_tele, "");
        click("提交");
        see("请输入手机号");
        type(R.id.et_forget_tele, "13000000004");
        click("提交");
        see("请输入短信验证码");
        type(R.id.et_forget_verify, "000000");
        click("提交");
        see("短信验证码错误！");
        assertEquals("忘记密码", title());
        smsStep("13000000004");
        // Each row holds first field, second field and expected message, covering an empty new
        // password, an empty repeat and a mismatch in turn.
        String[][] steps = {{"", "", "请输入新密码"}, {"abc", "", "请再次输入新密码"}, {"abc", "ABC", "两次密码输入不一致"}};
        for (String[] step : steps) {
            type(R.id.edt_NewWord_F, step[0]);
            type(R.id.edt_NewWord_S, step[1]);
            click("确定");
            see(step[2]);
        }
        assertEquals("重置密码", title());
    }

    @Test
    public void resendCountdownRunsAMinuteEvenAfterThePageCloses() throws Exception {
        openForgotten("13000000004");
        type(R.id.et_forget_imageCode, CaptchaGenerator.getInstance().getCode());
        click("获取");
        Intent timer;
        // Started services are queued in order, so the loop takes them one by one until it reaches
        // the timer service.
        do {
            timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!timer.getComponent().getClassName().equals(RegisterCodeTimerService.class.getName()));
        // Robolectric only records startService calls, so the service is built from the captured
        // intent and its start command is delivered by hand.
        Robolectric.buildService(RegisterCodeTimerService.class, timer).create().startCommand(0, 1);
        idle();
        Button get = activity.findViewById(R.id.btn_forget_verify);
        // The button reads 60秒 right after the start and counts down once per second, so 30
        // seconds later it reads 30秒.
        assertEquals("60秒", get.getText().toString());
        assertFalse(get.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30秒", get.getText().toString());
        // Leaving the page must not stop the countdown. After 31 more seconds (61 in all), the
        // held button is back to 获取 and enabled, and the timer service has been stopped.
        activity.onBackPressed();
        settle();
        assertTrue(page() instanceof HomeFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取", get.getText().toString());
        assertTrue(get.isEnabled());
        assertEquals(timer.getComponent(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent());
    }

    @Test
    public void passwordFormsChecksAndRefusals() {
        launch();
        login("13000000004", "123456");
        tab("更多");
        click("修改密码");
        // Each row holds old, new, repeat and expected message; the last row passes every form
        // check, so 原密码错误 appears only once the old password itself is rejected.
        String[][] steps = {{"", "", "", "请输入旧密码"}, {"123456", "", "", "请输入新密码"},
                {"123456", "abc", "", "请再次输入新密码"}, {"123456", "abc", "ABC", "两次密码输入不一致"},
                {"999999", "abc", "abc", "原密码错误"}};
        for (String[] step : steps) {
            type(R.id.edt_OldWord, step[0]);
            type(R.id.edt_NewWord_F, step[1]);
            type(R.id.edt_NewWord_S, step[2]);
            click("确定");
            see(step[3]);
        }
        assertEquals("修改密码", title());
    }
}
