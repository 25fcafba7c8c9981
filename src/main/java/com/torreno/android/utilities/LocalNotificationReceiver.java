/*
 * On Android 8 and later the channel is created the first time a broadcast needs it. The
 * notification itself is built by the sender and only passed through here.
 */
package com.torreno.android.utilities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts the notification an alarm hands over (the expiry reminders), under the id it carries.
 */
public class LocalNotificationReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "local_notification";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up first so that it is created only once; earlier versions have no
        // channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "local_notification", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // A missing id extra gives 0, and posting under an id that is already shown replaces that
        // notification.
        notificationManager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
