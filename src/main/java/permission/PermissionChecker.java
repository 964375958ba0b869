/*
 * Reports whether at least one of a list of runtime permissions is currently denied, checked
 * against the application context.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionChecker {
    private final Context appContext;

    public PermissionChecker(Context context) {
        // The application context is kept, so the checker holds no reference to the calling
        // Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Stops at the first denied permission; an empty list gives false.
     */
    public boolean anyDenied(String... permissions) {
        for (String permission : permissions) {
            if (isDenied(permission)) return true;
        }
        return false;
    }


    private boolean isDenied(String permission) {
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_DENIED;
    }

}
