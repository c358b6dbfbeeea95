/*
 * Builds a local notification whose tap intent reopens AppActivity and schedules its delivery to
 * LocalNotificationReceiver through AlarmManager. sActivity must be set first, since it supplies
 * the context for the intents and the alarm service.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.christmas.hiddenobjects.R;

import v.h_2;

public class NotifyManager {

    public static final String NOTIFICATION_CHANNEL_ID = "1";
    private static final String default_notification_channel_id = "default";
    public static Activity sActivity = null;
    private static final String TAG = "TESTNOTIFICATION";

    /**
     * 3 days × 24 h × 60 min × 60 s × 1000 ms = 259,200,000 ms, well within the int range.
     */
    public static int delayNotify = 3 * 24 * 60 * 60 * 1000;    //After 3 Days
    public static String notification_title = "Christmas Hidden Objects";
    public static String notification_description = "Hey Guys! Please come back. We need your skills to find the hidden objects.";

    /**
     * Uses the static description and delayNotify for the notification and its timing.
     */
    public static void showLocalNotification(String title, int message, int delay) {
        Log.v(TAG, "showLocalNotification");


        NotifyManager instance = new NotifyManager();
        Notification notification  = instance.getNotification(notification_description);
        instance.scheduleNotification(notification, delayNotify);

    }

    public Notification getNotification(String content) {

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for AppActivity and
        // updates its extras on each call.
        PendingIntent contentIntent = PendingIntent.getActivity(sActivity, 0, new Intent(sActivity, AppActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        h_2.d_2 builder = new h_2.d_2(sActivity, default_notification_channel_id);
        builder.i(notification_title);
        builder.h(content);
        builder.n(R.mipmap.ic_launcher_n);
        builder.e(true);
        builder.o(new h_2.b_2().h(notification_description));
        builder.g(contentIntent);
        builder.f(NOTIFICATION_CHANNEL_ID);
        return builder.b();
    }

    public void scheduleNotification(Notification notification, int delay) {

        Intent notificationIntent = new Intent(sActivity, LocalNotificationReceiver.class);
        notificationIntent.putExtra(LocalNotificationReceiver.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(LocalNotificationReceiver.NOTIFICATION, notification);
        // With the same request code and FLAG_UPDATE_CURRENT, each call yields an equal
        // PendingIntent, so AlarmManager replaces any earlier pending alarm instead of adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(sActivity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Elapsed-realtime time keeps counting while the device sleeps, and the WAKEUP type wakes
        // the device when the alarm is due.
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) sActivity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }
}
