/*
 * Checks the reminder end to end: showLocalNotification schedules a wake-up alarm three days ahead
 * on the elapsed-realtime clock. Firing that alarm's PendingIntent posts a notification. The test
 * reads the alarm from Robolectric's AlarmManager shadow and sends its operation by hand. It then
 * idles the main looper so the broadcast is handled and checks the channel and the notification's
 * title, text, icon, flags and tap target.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.christmas.hiddenobjects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** The reminder that the game's C++ side sets after the start. */
@RunWith(RobolectricTestRunner.class)
public class NotifyManagerTest {

    @Test
    public void reminderAlarmShowsTheNotificationThreeDaysLater() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        NotifyManager.showLocalNotification("title", 0, 0);
        // Called twice, yet one alarm remains, so the second call replaces the first.
        NotifyManager.showLocalNotification("title", 0, 0);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // Three days is 3*24*60*60*1000 = 259,200,000 ms, a long via the L. The clock has not
        // moved since scheduling, so the times match exactly.
        assertEquals(SystemClock.elapsedRealtime() + 3 * 24 * 60 * 60 * 1000L, alarm.getTriggerAtMs());

        // Sending fires the broadcast, which is handled only once the main looper idles.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel(NotifyManager.NOTIFICATION_CHANNEL_ID));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(NotifyManager.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        assertEquals(NotifyManager.notification_title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotifyManager.notification_description, notification.extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals(R.mipmap.ic_launcher_n, notification.getSmallIcon().getResId());
        // Masks the other flags so only auto-cancel is compared.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // Tapping the notification opens AppActivity.
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
