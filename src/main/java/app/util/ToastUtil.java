/*
 * Shows toasts through one static Toast on the xUtils application context, so each message reuses
 * that object instead of creating a new one.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import org.xutils.common.util.LogUtil;
import org.xutils.x;

public class ToastUtil {

    private static Toast toast = null;

    private static void initToast(Context context) {
        if (toast == null) {
            toast = new Toast(context);
        }

        // A fresh standard toast view is set on every call because a Toast made with its
        // constructor has no view, and setText needs one.
        toast.setView(Toast.makeText(context, "", Toast.LENGTH_SHORT).getView());

    }

    public static void showShort(CharSequence s) {
        showToast(x.app().getApplicationContext(), s, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence s) {
        showToast(x.app().getApplicationContext(), s, Toast.LENGTH_LONG);
    }

    private static void showToast(Context context, CharSequence s, int duration) {
        try {
            initToast(context);
            toast.setText(s);
            toast.setDuration(duration);
            toast.show();
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
        }
    }

}
