package permission;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Leaves without the permissions: the caller gets RESULT_FIRST_USER (RESULT_CANCELED means granted).
 */
class ExitClickListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    ExitClickListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.setResult(Activity.RESULT_FIRST_USER);
        activity.finish();
    }
}
