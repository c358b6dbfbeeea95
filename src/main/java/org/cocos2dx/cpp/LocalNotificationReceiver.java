/*
 * Posts the notification carried by a broadcast intent. On Android 8.0 and later it first
 * registers the channel under NotifyManager's id and title, because a notification on an
 * unregistered channel is not shown there.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class LocalNotificationReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name, so doing it on every
            // broadcast adds nothing.
            notificationManager.createNotificationChannel(new NotificationChannel(
                    NotifyManager.NOTIFICATION_CHANNEL_ID, NotifyManager.notification_title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // The id defaults to 0 when the intent carries none, and a later notification with the
        // same id replaces the earlier one.
        notificationManager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
