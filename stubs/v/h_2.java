// Stand-in for androidx.core's NotificationCompat under the shrunk names that NotifyManager calls
// (the served androidx.core holds none of them): it hands on to the platform's Notification.Builder.
package v;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class h_2 {

    /** The notification builder. */
    public static class d_2 {
        private final Notification.Builder builder;

        public d_2(Context context, String channelId) {
            builder = new Notification.Builder(context);
            f(channelId);
        }

        public d_2 i(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public d_2 h(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public d_2 n(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public d_2 e(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /**
         * A null style throws a NullPointerException here, because the stub reads its field,
         * unlike NotificationCompat, whose setStyle accepts null and clears the style.
         */
        public d_2 o(b_2 style) {
            builder.setStyle(style.style);
            return this;
        }

        public d_2 g(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public d_2 f(String channelId) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channelId);
            }
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }

    /** The big-text style. */
    public static class b_2 {
        final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public b_2 h(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }
}
