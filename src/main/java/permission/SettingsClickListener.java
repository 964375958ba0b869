/*
 * Positive-button handler of the permission dialog that sends the user to this app's system
 * settings page.
 */
package permission;

import android.content.DialogInterface;

 class SettingsClickListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    SettingsClickListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.openAppSettings();
    }
}
