package com.zalnevia.aftownplayer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.zalnevia.aftownplayer.notification.NotificationConfig;

/**
 * The system notification that shows the playing track. A tap sends the broadcast {@link #ACTION_NOTIFICATION_CLICK}
 * to the app's own package, with extras "songInfo" (the track) and "bundleInfo" (a Bundle whose "targetClass"
 * is the one of {@link NotificationConfig}); the app registers a receiver for it in its manifest.
 */
class PlayerNotification {
    static final String ACTION_NOTIFICATION_CLICK = "com.zalnevia.aftownplayer.NOTIFICATION_CLICK";
    private static final String CHANNEL_ID = "aftownplayer";
    /**
     * One fixed id: each show replaces the notification already shown, and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 100;

    private final Context context;
    private final NotificationConfig config;
    private final NotificationManager manager;

    PlayerNotification(Context context, NotificationConfig config) {
        this.context = context;
        this.config = config;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8.0 on. LOW importance shows the notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
    }

    void show(SongInfo songInfo) {
        Bundle bundleInfo = new Bundle();
        bundleInfo.putString("targetClass", config == null ? null : config.getTargetClass());
        Intent intent = new Intent(ACTION_NOTIFICATION_CLICK)
                .setPackage(context.getPackageName())
                .putExtra("songInfo", songInfo)
                .putExtra("bundleInfo", bundleInfo);
        // Request code and intent stay the same, so one PendingIntent is reused and
        // FLAG_UPDATE_CURRENT swaps in this track's extras. FLAG_IMMUTABLE is required from
        // Android 12.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(songInfo.getSongName())
                .setContentText(songInfo.getArtist())
                .setContentIntent(contentIntent)
                .build());
    }

    void cancel() {
        manager.cancel(NOTIFICATION_ID);
    }
}
