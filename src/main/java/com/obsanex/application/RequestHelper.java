/*
 * Sends server calls. Each request method encrypts the string parameters, posts them through
 * xUtils and attaches one callback class, and the classes differ in which UI they close when the
 * call ends. Every callback hands a non-empty body to the ResponseListener, and all except
 * SimpleRequestCallback send failures to showError.
 */
package com.obsanex.application;

import android.content.Context;
import android.os.Handler;

import com.obsanex.R;
import com.ijiami.JMEncryptBoxByRandom;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

import lib.base.android.util.NetworkUtil;

import org.xutils.HttpManager;
import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import app.util.StringUtils;
import app.util.ToastUtil;
import widget.CustomDialog;

public class RequestHelper {

    /**
     * Maps a failure to a message by checking, in order, network down, null message, HTTP error,
     * then message prefixes. The null check comes first, so the later startsWith calls never see a
     * null message. For example, an HttpException with message Unauthorized in any case offers a
     * re-login that restarts the app, while one with message Not Found shows it under a
     * network-error title.
     */
    static void showError(Context context, Throwable throwable) {

        if (NetworkUtil.isNetworkAvailable()) {
            if (throwable.getMessage() == null) {
                showTip(context,"连接超时");
            } else if (throwable instanceof HttpException) {

                if (StringUtils.isSameIgnoreCase("Unauthorized", throwable.getMessage())) {
                    new CustomDialog(context, "提示", "您长时间未操作，请重新登录！", null, android.R.string.ok, new RestartOnClickListener(context));
                } else {
                    new CustomDialog(context, "网络错误", throwable.getMessage(), null, R.string.confirm, null);
                }

            } else if (throwable.getMessage().startsWith("recvfrom failed")) {
                new CustomDialog(context, "操作失败，请退回上一界面后重新进入!");

            } else if (throwable.getMessage().startsWith("failed to connect to")) {
                new CustomDialog(context, "连接超时,请检查网络连接！");

            } else if (throwable.getMessage().startsWith("uri is empty")) {
                ToastUtil.showLong("uri is empty");
            } else {
                new CustomDialog(context, "未知错误", throwable.getMessage(), null, R.string.confirm, null);
            }
        } else {

            new CustomDialog(context, "请检查网络连接！");
        }


    }

    public static void request(RequestParams params, RequestHelper.ResponseListener listener) {

        HttpManager httpManager = x.http();

        // Encryption happens before the post and before logging, so the logged parameters are the
        // encrypted ones.
        params = encryptParams(params);

        httpManager.post(params, new SimpleRequestCallback(listener));
        LogUtil.d(params.toString());
    }

    public static void requestWithContext(RequestParams params, RequestHelper.ResponseListener listener, Context context) {

        HttpManager httpManager = x.http();

        params = encryptParams(params);

        httpManager.post(params, new ContextRequestCallback(context, listener));
        LogUtil.d(params.toString());
    }

    public static void requestWithDialog(RequestParams params, RequestHelper.ResponseListener listener, Context context, QMUITipDialog dialog) {

        HttpManager httpManager = x.http();

        params = encryptParams(params);

        httpManager.post(params, new DialogRequestCallback(context, dialog, listener));
        LogUtil.d(params.toString());
    }

    public static void requestWithRefresh(RequestParams params, RequestHelper.ResponseListener listener, Context context, QMUIPullRefreshLayout pullRefreshLayout) {

        HttpManager httpManager = x.http();

        params = encryptParams(params);

        httpManager.post(params, new PullRefreshRequestCallback(context, pullRefreshLayout, listener));
        LogUtil.d(params.toString());
    }

    public static void requestWithPullRefresh(RequestParams params, RequestHelper.ResponseListener listener, Context context, refresh.PullToRefreshLayout pullRefreshLayout) {

        // Logged both before and after encryption, so the plain values appear in the log as well.
        LogUtil.d(params.toString());
        HttpManager httpManager = x.http();

        params = encryptParams(params);

        httpManager.post(params, new PullToRefreshRequestCallback(context, pullRefreshLayout, listener));
        LogUtil.d(params.toString());
    }

    /**
     * Rebuilds params in place. Each string parameter is re-added under the same key as a body
     * parameter whose value is encrypted to Base64. With no string parameters, the object is
     * returned untouched, and in every case it is the same object that was passed in.
     */
    public static RequestParams encryptParams(RequestParams params) {

        List<KeyValue> list = params.getStringParams();

        if (!list.isEmpty()) {

            params.clearParams();

            for (int i = 0; i < list.size(); i++) {

                try {

                    params.addBodyParameter(list.get(i).key, JMEncryptBoxByRandom.encryptToBase64(list.get(i).getValueStr()));


                } catch (Exception e) {

                    // If encryption throws, the stack trace is printed and that key is not
                    // re-added, so the request goes out without it.
                    e.printStackTrace();
                }
            }
        }

        return params;
    }

    /**
     * Shows a fail-icon tip and closes it 2000 ms later through a DialogDismissTask. The task is
     * posted on a Handler bound to the calling thread's looper, so callers must be on a thread
     * with a looper, such as the main thread.
     */
    private static void showTip(Context context ,String str){
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);

                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);

                builder.setTipWord(str);

        final QMUITipDialog dialog = builder.create(true);
        dialog.show();
        Handler handler = new Handler();
        DialogDismissTask task = new DialogDismissTask(dialog);
        handler.postDelayed(task, 2000); }

    public interface ResponseListener {

        void onResponse(String responseData);
    }
}
