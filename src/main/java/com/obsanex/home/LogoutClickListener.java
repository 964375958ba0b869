/*
 * Dialog handler that closes the dialog and then calls logout on the HomeFragment reached through
 * the owning LoginButtonListener.
 */
package com.obsanex.home;

import android.content.DialogInterface;

class LogoutClickListener implements DialogInterface.OnClickListener {
    final LoginButtonListener owner;

    LogoutClickListener(LoginButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.owner.logout();
    }
}
