/*
 * Two-step phone verification screen, used either for a forgotten password or for a security check
 * depending on the isReset argument. The user must first match a locally drawn image captcha
 * before an SMS code is requested. That request starts a countdown service, and CountdownHandler
 * shows its ticks on the send button. Submitting posts the SMS code to CheckCaptcha.
 * CaptchaCheckCallback then either opens ChangePasswordFragment in reset mode or calls
 * verifySimNo, whose reply goes to SimNoValidateCallback. xUtils injects the views and routes the
 * listed click ids to onClick.
 */
package com.obsanex.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.common.CaptchaGenerator;
import com.obsanex.server.RegisterCodeTimerService;
import com.qmuiteam.qmui.widget.QMUITopBar;
import lib.base.android.util.DeviceInfo;

import app.util.StringUtils;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PasswordResetFragment extends BaseFragment {
    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    private View rootView;


    /**
     * Phone number from argument A. verifySimNo sends this value, while submit and sendCode read
     * the phone field through local variables of the same name.
     */
    private String phoneNumber;
    @ViewInject(R.id.et_forget_tele)
    EditText phoneEdit;
    @ViewInject(R.id.ib_forget_clean)
    private ImageButton clearButton;
    @ViewInject(R.id.et_forget_imageCode)
    private EditText captchaEdit;
    @ViewInject(R.id.iv_forget_imageCode)
    private ImageView captchaImage;
    @ViewInject(R.id.et_forget_verify)
    private EditText codeEdit;
    @ViewInject(R.id.btn_forget_verify)
    Button sendCodeButton;
    /**
     * Built in initViews; SendCodeCallback starts the timer service with it and CountdownHandler
     * stops it.
     */
    Intent serviceIntent;

    /**
     * Text of the captcha image currently shown; verifyImageCode compares the typed code against
     * it, case sensitive.
     */
    private String captchaText;
    /**
     * Read by CaptchaCheckCallback to choose between the reset screen and the SIM check.
     */
    boolean isReset;

    @Event(value = {R.id.tv_forget_imageCode, R.id.iv_forget_imageCode,
            R.id.ib_forget_clean, R.id.btn_forget_submit, R.id.btn_forget_verify})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_imageCode:
            case R.id.iv_forget_imageCode:
                //产生新的验证码
                CaptchaGenerator captchaGenerator = CaptchaGenerator.getInstance();
                // Tapping either the captcha text or its image draws a new captcha, and the typed
                // code is cleared because it belonged to the old image.
                captchaImage.setImageBitmap(captchaGenerator.createImage());
                captchaText = captchaGenerator.getCode(); // 获取文字验证码
                captchaEdit.setText("");
                break;
            case R.id.ib_forget_clean:
                phoneEdit.setText("");
                break;
            case R.id.btn_forget_verify: // 获取验证码
                verifyImageCode();
                break;
            case R.id.btn_forget_submit: // 提交
                submit();
                break;
        }
    }

    /**
     * Package-private so CaptchaCheckCallback can call it after a correct SMS code in security
     * check mode. It posts the argument phone number with a SIM number, and no loading dialog is
     * shown for this request.
     */
    final void verifySimNo() {
        String url = "https://service.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=ValidateSimNo";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("phoneNumber", phoneNumber);

        // 特定账号使用固定的SIM号
        if (StringUtils.isSameIgnoreCase("13800000001", phoneNumber)) {
            params.addBodyParameter("simNo", "13800000001000");
        } else if (StringUtils.isSameIgnoreCase("13800000002", phoneNumber)) {
            params.addBodyParameter("simNo", "13800000002000");
        } else if (StringUtils.isSameIgnoreCase("13800000003", phoneNumber)) {
            params.addBodyParameter("simNo", "99000000000003");
        } else {
            params.addBodyParameter("simNo", DeviceInfo.getSimNo());
        }
        RequestHelper.requestWithContext(params, new SimNoValidateCallback(this), getActivity());
    }

    private void initArgs() {
        Bundle bundle = getArguments();
        // A Bundle must be present. A holds the phone number, and B the mode, which defaults to
        // false when absent.
        phoneNumber = bundle.getString("A");
        isReset = bundle.getBoolean("B");
        topBar.setTitle(isReset ? "忘记密码" : "安全校验");
        topBar.addLeftBackImageButton().setOnClickListener(new ForgetPasswordBackListener(this));
    }

    private void initViews() {
        //如果是忘记密码则可输入手机号,如果是安全校验则使用账号手机号
        if (isReset) {
            // In reset mode the phone field stays editable and is prefilled only when a number was
            // passed, with the cursor placed at its end.
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneEdit.setText(phoneNumber);
                phoneEdit.setSelection(phoneNumber.length());
            }
        } else {
            // In security check mode the account's number is fixed: the field is disabled and the
            // clear button hidden. phoneNumber must be non-null here, or length throws.
            phoneEdit.setText(phoneNumber);
            phoneEdit.setSelection(phoneNumber.length());
            phoneEdit.setEnabled(false);
            clearButton.setVisibility(View.GONE);
        }

        //产生验证码
        CaptchaGenerator captchaGenerator = CaptchaGenerator.getInstance();
        captchaImage.setImageBitmap(captchaGenerator.createImage());
        captchaText = captchaGenerator.getCode(); // 获取文字验证码

        serviceIntent = new Intent(getActivity(), RegisterCodeTimerService.class);
        // The handler is registered here, before any send can start the timer service.
        RegisterCodeTimerService.setCallbackHandler(timerHandler);
    }

    private void sendCode() {
        loadingDialog.show();
        // The button stays disabled during the request; SendCodeCallback.onFinished enables it
        // again.
        sendCodeButton.setEnabled(false);

        String phoneNumber = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(AppState.getToken())) {
            // 尚无令牌时以手机号作为令牌
            AppState.setToken(phoneNumber);
        }
        String url = "https://service.example/handler/ajaxIJM.ashx?type=AjaxCaptchaManage&method=CreateCaptcha";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("phoneNumber", phoneNumber);
        // This request goes through x.http directly, with the params passed through encryptParams,
        // so SendCodeCallback dismisses the loading dialog itself.
        x.http().post(encryptParams(params), new SendCodeCallback(this));
        LogUtil.d(params.toString());
    }

    /**
     * 验证图形验证码
     */
    private void verifyImageCode() {
        // The phone check comes first. Then the typed code must be non-empty and must equal the
        // stored captcha text exactly before an SMS is requested.
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            showErrorTip("输入手机号");
            return;
        }

        String imgCode = captchaEdit.getText().toString().trim();
        if (TextUtils.isEmpty(imgCode)) {
            showErrorTip("输入验证码");
        } else if (!imgCode.equals(captchaText)) {
            showErrorTip("验证码错误");
        } else {
            sendCode(); // 发送短信验证码
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // The image captcha is not checked again; only the phone field and the SMS code must be
        // non-empty.
        final String phoneNumber = phoneEdit.getText().toString().trim();
        String captcha = codeEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            showErrorTip("请输入手机号");
        } else if (TextUtils.isEmpty(captcha)) {
            showErrorTip("请输入短信验证码");
        } else {
            loadingDialog.show();
            String url = "https://service.example/handler/ajaxIJM.ashx?type=AjaxCaptchaManage&method=CheckCaptcha";
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("phoneNumber", phoneNumber);
            params.addBodyParameter("captcha", captcha);
            // The phone number from the field, which in reset mode may differ from the argument,
            // is handed on for ChangePasswordFragment.
            RequestHelper.requestWithDialog(params, new CaptchaCheckCallback(this, phoneNumber), getActivity(), loadingDialog);
        }
    }


    /**
     * Created at construction, so it exists before initViews hands it to RegisterCodeTimerService.
     */
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new CountdownHandler(this);

    @Override
    protected View onCreateView() {
        // initArgs must run before initViews, because initViews reads isReset and phoneNumber.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_forget_password, null);
            x.view().inject(this, rootView);
            initArgs();
            initViews();
        }
        return rootView;
    }
}
