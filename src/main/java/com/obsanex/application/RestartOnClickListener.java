/*
 * Restarts the app from the re-login dialog. It schedules WelcomeActivity through AlarmManager 100
 * ms ahead, then ends the process with System.exit. The alarm must be set before the exit, since
 * nothing after System.exit runs.
 */
package com.obsanex.application;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.obsanex.activity.WelcomeActivity;

final class RestartOnClickListener implements DialogInterface.OnClickListener {
    final Context context;

    RestartOnClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(context, WelcomeActivity.class);

        // FLAG_CANCEL_CURRENT replaces any pending intent with the same request code, so repeated
        // taps leave a single restart.
        PendingIntent restartIntent = PendingIntent.getActivity(context, 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);

        System.exit(0);
    }
}
