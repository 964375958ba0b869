/*
 * Screen that either resets a forgotten password or changes a known one, depending on the isReset
 * flag read from its arguments. onCreateView inflates the layout once, injects the views, and then
 * sets up the top bar and the fields. The submit button checks the inputs and posts either
 * ResetPassword4Phone or EditPassword. The replies go to ResetPasswordCallback or
 * ChangePasswordCallback, which show a tip and then leave the screen.
 */
package com.obsanex.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ChangePasswordFragment extends BaseFragment {
    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    /**
     * Cached root view, so that inflation, injection and argument reading run only once.
     */
    private View rootView;
    /**
     * Phone number from argument A; both requests send it to identify the account.
     */
    private String phoneNumber;
    private boolean isReset;
    @ViewInject(R.id.edt_OldWord)
    EditText oldPwdEdit;
    @ViewInject(R.id.edt_NewWord_F)
    private EditText newPwdEdit;
    @ViewInject(R.id.edt_NewWord_S)
    private EditText confirmPwdEdit;

    /**
     * Reset mode sends only the phone number and the new password, with no old password. The
     * loading dialog shown here is passed to requestWithDialog together with the callback.
     */
    private void resetPassword(String valPwd) {
        loadingDialog.show();
        String url = "https://service.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=ResetPassword4Phone";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("phoneNumber", phoneNumber);
        params.addBodyParameter("newPwd", valPwd);
        RequestHelper.requestWithDialog(params, new ResetPasswordCallback(this), getActivity(), loadingDialog);
    }

    private void initTopBar() {
        topBar.addLeftBackImageButton().setOnClickListener(new ChangePasswordBackListener(this));
    }

    private void initViews() {
        Bundle arguments = getArguments();
        // The caller must set the arguments; if getArguments returns null, this line throws. B
        // defaults to false when absent.
        phoneNumber = arguments.getString("A");
        isReset = arguments.getBoolean("B");

        if (isReset) {
            topBar.setTitle("重置密码");
            // Reset mode hides the old password row, so focus goes to the new password field
            // instead.
            rootView.findViewById(R.id.rl_oldpassword).setVisibility(View.GONE);
            newPwdEdit.setFocusable(true);
            newPwdEdit.setFocusableInTouchMode(true);
            newPwdEdit.requestFocus();
        } else {
            topBar.setTitle("修改密码");
            // 获取焦点
            // a.设置获取焦点的可focusable属性
            oldPwdEdit.setFocusable(true);
            // b.设置可聚焦焦点的Focusable属性为true
            oldPwdEdit.setFocusableInTouchMode(true);
            // c.获取焦点
            oldPwdEdit.requestFocus();
        }
    }


    @Event(value = R.id.btn_changeword)
    private void toChangeWord(View v) {
        // Both entries are trimmed, so surrounding spaces are not part of the password and a blank
        // entry counts as empty.
        String newPwd = newPwdEdit.getText().toString().trim();
        String confirmPwd = confirmPwdEdit.getText().toString().trim();
        if (isReset) {
            if (TextUtils.isEmpty(newPwd)) {
                showErrorTip("请输入新密码");
            } else if (TextUtils.isEmpty(confirmPwd)) {
                showErrorTip("请再次输入新密码");
            } else if (newPwd.equals(confirmPwd)) {
                resetPassword(newPwd);
            } else {
                showErrorTip("两次密码输入不一致");
            }
        } else {
            String oldPwd = oldPwdEdit.getText().toString().trim();
            if (TextUtils.isEmpty(oldPwd)) {
                showErrorTip("请输入旧密码");
            } else if (TextUtils.isEmpty(newPwd)) {
                showErrorTip("请输入新密码");
            } else if (TextUtils.isEmpty(confirmPwd)) {
                showErrorTip("请再次输入新密码");
            } else if (newPwd.equals(confirmPwd)) {
                editPassword(oldPwd, newPwd);
            } else {
                showErrorTip("两次密码输入不一致");
            }
        }
    }

    @Override
    protected View onCreateView() {
        // Setup runs only on the first call; later calls return the same view without redoing it.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_change_password, null);
            x.view().inject(this, rootView);
            initTopBar();
            initViews();
        }
        return rootView;
    }

    /**
     * 修改密码，成功后设置结果
     */
    private void editPassword(String oldPwd, String newPwd) {
        // Posts the phone number with the old and new passwords; ChangePasswordCallback decides
        // the outcome from the reply.
        loadingDialog.show();
        String url = "https://service.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=EditPassword";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("phoneNumber", phoneNumber);
        params.addBodyParameter("oriPwd", oldPwd);
        params.addBodyParameter("newPwd", newPwd);
        RequestHelper.requestWithDialog(params, new ChangePasswordCallback(this), getActivity(), loadingDialog);
    }
}
