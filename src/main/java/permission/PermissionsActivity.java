/*
 * Requests a set of runtime permissions and finishes once none are denied; otherwise it asks the
 * user to open the system settings or exit. It must be launched through start, which sets the
 * static extra key and puts the permission array in the intent. onResume does the check and
 * request; needsCheck skips exactly one check after a denial so the resume that follows the system
 * permission prompt does not request again at once. Returning from the settings page resumes the
 * activity, which checks again.
 */
package permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import app.common.AppUtils;
import app.resources.LayoutIds;

public class PermissionsActivity extends AppCompatActivity {

    private PermissionChecker checker;
    private boolean needsCheck;
    /**
     * Static, set by start before the intent is built; onCreate and getPermissionsFromIntent read
     * the intent with this same key.
     */
    private static String extraKey;


    private void finishCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private String[] getPermissionsFromIntent() {
        return getIntent().getStringArrayExtra(extraKey);
    }

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("授权相关权限后才可继续使用！");
        // Not cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton("退出应用", new ExitClickListener(this));
        builder.setPositiveButton("去设置权限", new SettingsClickListener(this));
        builder.show();

    }

    final void openAppSettings() {

            /*
            * 引导用户到设置中去进行设置
            * */
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page in system settings.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra there is no permission list to check, so the activity refuses to
        // start.
        if (getIntent() == null || !getIntent().hasExtra(extraKey)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }
        setContentView(LayoutIds.activity_permissions);
        checker = new PermissionChecker(this);
        needsCheck = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 matches requestPermissions below; an empty grantResults array counts as
        // all granted because no entry is denied.
        if (requestCode == 0 && allGranted(grantResults)) {
            needsCheck = true;
            finishCancelled();
        } else {
            // Clearing needsCheck makes the next onResume skip the check, so the permission dialog
            // is not requested again at once.
            needsCheck = false;
            showPermissionDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsCheck) {
            String[] permissions = getPermissionsFromIntent();
            if (checker.anyDenied(permissions)) {
                requestPermissions(permissions);
            } else {
                finishCancelled();
            }
        } else {
            // Reset so a later resume, such as coming back from settings, checks again.
            needsCheck = true;
        }
    }

    public static void start(Activity activity, int requestCode, String... permissions) {
        // The key is built from the package name, so it is unique to this app.
        extraKey = AppUtils.getPackageName(activity) + ".permission.extra_permission";
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(extraKey, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    private boolean allGranted(int[] grantResults) {
        // Any single denial makes the whole result false.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

}
