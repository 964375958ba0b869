/*
 * Gives fragments a loading dialog and short tip dialogs that replace one another in currentDialog
 * and close on a timer. onCreate builds the loading dialog, the shared dismiss task and the
 * Handler, so every tip method needs onCreate to have run first. The info, error and success tips
 * post the shared dismissTask after 2000 ms. showTipWithCallback instead posts its own task, which
 * closes the tip it was posted with and then runs the caller's callback. onDestroy closes both
 * dialogs and drops pending posts of dismissTask, and the start-activity overrides add a slide
 * transition.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import app.R;
import base.ui.BaseFragment;
import base.util.DisplayUtil;

/**
 * 提供与Dialog有关的方法和基础
 *
 */
public abstract class BaseDialogFragment extends BaseFragment {

    /**
     * 当前显示的Dialog
     */
    protected QMUITipDialog currentDialog;

    /**
     * Built in onCreate but never shown here; onDestroy dismisses it if it is still open.
     */
    public QMUITipDialog loadingDialog;

    @Override
    protected int getOffsetPx() {
        // 100 dp converted to pixels for this context, so on a screen with density 2 it would come
        // to 200.
        return DisplayUtil.dpToPx(getContext(), 100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载");
        loadingDialog = builder.create();
        // One runnable is shared by every timed tip, so removeCallbacks in onDestroy can clear all
        // of its pending posts at once.
        dismissTask = new DismissTask();

        // Created with no arguments in onCreate, so it posts to the looper of the thread that runs
        // onCreate.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        if (null != currentDialog) {
            currentDialog.dismiss();
        }
        // Removes only posts of dismissTask; tasks posted by showTipWithCallback are separate
        // runnables.
        handler.removeCallbacks(dismissTask);
    }

    /**
     * A success tip is shown, and 2000 ms later the task closes that same tip and then calls
     * callback.dismiss().
     */
    public void showTipWithCallback(String tip, final DismissCallback callback) {
        if (null != currentDialog && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tip);
        currentDialog = builder.create(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();

        // The task reads currentDialog when it is built, so it must come after the new tip is
        // assigned, or it would capture the previous tip.
        FragmentDismissCallbackTask task = new FragmentDismissCallbackTask(this, callback);
        handler.postDelayed(task, 2000);
    }

    protected void showShortTip(String tip) {
        if (null != currentDialog && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(tip);
        currentDialog = builder.create(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();
        // Each call posts the same runnable again and earlier posts still fire; a tip shown at 0
        // ms and another at 1000 ms means the first post, at 2000 ms, closes the second tip after
        // 1000 ms.
        handler.postDelayed(dismissTask, 2000);
    }

    /**
     * 错误提示方法
     */
    public void showErrorTip(String tip) {
        if (null != currentDialog && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(tip);
        currentDialog = builder.create(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();
        handler.postDelayed(dismissTask, 2000);
    }

    /**
     * Built from getContext() and kept in a local only, so later tips do not replace it, no timer
     * closes it, and onDestroy does not dismiss it.
     */
    public void showFailDialog(String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg);
        final Dialog tipDialog = builder.create(true);
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
    }

    public void showSuccessTip(String tip) {
        if (null != currentDialog && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tip);
        currentDialog = builder.create(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();

        handler.postDelayed(dismissTask, 2000);
    }



    private DismissTask dismissTask;

    /**
     * Dismisses whatever is in currentDialog when it runs, not the tip it was posted for.
     */
    private class DismissTask implements Runnable{
        @Override
        public void run() {
            currentDialog.dismiss();
        }
    }

    private Handler handler;

    public interface DismissCallback {
        void dismiss();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Runs after the start call so the slide animation applies to this transition.
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent,requestCode);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }


}
