/*
 * Gives activities with a top bar a loading dialog and timed tip dialogs that replace one another
 * in currentDialog. Each tip method dismisses the showing tip, builds a new one and posts a task
 * on a new Handler. That task captured currentDialog at its creation, so it closes its own tip
 * even if a newer one has replaced it. Info tips close after 1500 ms and the other tips after 2000
 * ms. The failure dialog lives outside this chain and is tracked only so onDestroy can close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.xutils.x;

import app.R;

/**
 * 提供与Dialog有关的方法和基础
 *
 */
public class DialogActivity extends TopBarActivity {
    /**
     * 当前显示的Dialog
     */
    protected QMUITipDialog currentDialog;
    /**
     * Built in onCreate but not shown by this class; onDestroy dismisses it.
     */
    public QMUITipDialog loadingDialog;
    /**
     * The last failure dialog, which onDestroy dismisses.
     */
    private Dialog failDialog;

    /**
     * 成功提示，两秒后关闭并执行回调
     */
    public void showTipWithCallback(String tip, final DismissCallback callback) {
        if (null != currentDialog && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tip);
        currentDialog = builder.create(true);
        // Unlike the other tips, touching outside is not set to cancel this one.
        currentDialog.show();
        // The task keeps this tip, so an earlier pending task does not close it.
        DismissCallbackTask task = new DismissCallbackTask(this, callback);
        // A new Handler with no arguments uses the calling thread's looper, so this method must
        // run on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(task, 2000);
    }

    /**
     * Not stored in currentDialog and never timed out: stays until touched outside, cancelled or
     * the activity is destroyed, and other tips do not close it.
     */
    public void showFailDialog(String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg);
        final Dialog tipDialog = builder.create(true);
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        // Only the latest failure dialog is kept; calling this twice leaves the first one
        // untracked.
        failDialog = tipDialog;
    }

    protected void showShortTip(String tip) {
        if (null != currentDialog && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(tip);
        currentDialog = builder.create(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();
        // Built after currentDialog is assigned so it captures this tip rather than the one just
        // dismissed.
        ShortDelayDismissTask task = new ShortDelayDismissTask(this);
        Handler handler = new Handler();
        // Info tips use 1500 ms, shorter than the 2000 ms used by the success and error tips.
        handler.postDelayed(task, 1500);
    }

    public void showSuccessTip(String tip) {
        if (null != currentDialog && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tip);
        currentDialog = builder.create(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();
        SuccessDelayDismissTask task = new SuccessDelayDismissTask(this);
        Handler handler = new Handler();
        handler.postDelayed(task, 2000);
    }


    @Override
    protected int getContextViewId() {
        return R.id.qmuidemo;
    }

    /**
     * Looked up in onCreate; it is null if the layout has no view with that id.
     */
    protected QMUITopBar topBar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling has finished.
        afterBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds xUtils-annotated views and handlers on this activity before the fields below are
        // used.
        x.view().inject(this);
        topBar = (QMUITopBar) findViewById(R.id.topbar);
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载");
        loadingDialog = builder.create();

    }

    @Override
    protected void onDestroy() {
        // Closing the dialogs here means none is left showing once the activity is gone.
        super.onDestroy();
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        if (null != currentDialog) {
            currentDialog.dismiss();
        }
        // Set only once showFailDialog has been called, so it stays null until then.
        if (null != failDialog) {
            failDialog.dismiss();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Called right after the start so the slide animation replaces the default one.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent,requestCode);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 错误提示方法
     */
    public void showErrorTip(String tip) {
        if (null != currentDialog && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(tip);
        currentDialog = builder.create(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();
        // The task keeps this tip, so when it fires it leaves a newer tip open.
        ErrorDelayDismissTask task = new ErrorDelayDismissTask(this);
        Handler handler = new Handler();
        handler.postDelayed(task, 2000);
    }


    public interface DismissCallback {
        void dismiss();
    }


}
