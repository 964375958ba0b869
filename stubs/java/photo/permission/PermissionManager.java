// Stands in for the TakePhoto library's PermissionManager: taking a picture needs the camera and
// storage permissions; they are asked for, and the held-back call runs once they are granted.
package photo.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.lang.reflect.Method;

import photo.core.PickResultListener;
import photo.model.ContextWrap;
import photo.model.InvokeParam;

public class PermissionManager {
    static final int REQUEST_PERMISSIONS = 2000;
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public enum PermissionState {GRANTED, DENIED, WAIT, NOT_NEED}

    public static PermissionState checkPermission(ContextWrap contextWrap, Method method) {
        // Only the capture call needs permissions here, whereas TakePhoto also checks several
        // other pick calls.
        if (!"onPickResult".equals(method.getName())) {
            return PermissionState.NOT_NEED;
        }
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(contextWrap.fragment.getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                contextWrap.fragment.requestPermissions(PERMISSIONS, REQUEST_PERMISSIONS);
                return PermissionState.WAIT;
            }
        }
        return PermissionState.GRANTED;
    }

    public static PermissionState onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return PermissionState.NOT_NEED;
        }
        // Any denial gives DENIED here, whereas TakePhoto also tells a camera-only denial from a
        // storage-only one.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return PermissionState.DENIED;
            }
        }
        return PermissionState.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, PermissionState state, InvokeParam invokeParam,
                                               PickResultListener.TakeResultListener listener) {
        if (PermissionState.DENIED.equals(state)) {
            Toast.makeText(activity, "没有拍照或存储权限", Toast.LENGTH_SHORT).show();
            listener.takeFail(null, "permission denied");
        } else if (PermissionState.GRANTED.equals(state) && invokeParam != null) {
            try {
                invokeParam.getMethod().invoke(invokeParam.target, invokeParam.args);
            } catch (Exception e) {
                listener.takeFail(null, String.valueOf(e.getMessage()));
            }
        }
    }
}
