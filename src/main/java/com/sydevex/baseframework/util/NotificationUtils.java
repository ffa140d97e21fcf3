/*
 * Creates a notification channel for each kind and hands out builders on that channel whose tap
 * opens a given screen. The constructor runs first, so the channel exists before any builder posts
 * to it.
 */
package com.sydevex.baseframework.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sydevex.baseframework.R;

/**
 * Builds the app's notifications, each kind on its own channel (4 location, 5 device state); a
 * tap opens the screen given.
 */
public class NotificationUtils {

    private final Context context;
    private final String channelId;

    public NotificationUtils(Context context, int kind) {
        this.context = context;
        // The same kind always gives the same channel id. Creating an existing channel again does
        // not add a second one. Every kind other than 4 gets the device-state name.
        channelId = "channel_" + kind;
        // Channels exist only from Android O on; on earlier versions NotificationCompat ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, kind == 4 ? "定位服务" : "设备状态",
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    public NotificationCompat.Builder getAndroidChannelNotification(Class<?> target, String title, String content) {
        Intent intent = new Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Notifications for the same target class share one pending intent. FLAG_IMMUTABLE is
        // required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once it is tapped.
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_cy_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }
}
