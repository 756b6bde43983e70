/*
 * Builds a notification on each start and promotes the service to the foreground with it.
 */
package com.evrilix.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evrilix.R;

import unnamed.NotificationBuilder;

/**
 * Keeps the process, and with it the servers' connections, alive while the app is closed; its
 * notification, in the "connection" channel, shows that it is connected.
 */
public final class ConnectionService extends Service {
    public static final int MARKER = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationBuilder builder = new NotificationBuilder(this, "connection");
        builder.notification.icon = R.drawable.ic_notification;
        builder.title = NotificationBuilder.wrap("Dead Drop");
        builder.text = NotificationBuilder.wrap("Connected to your servers");
        // Tapping the notification opens the main activity by class name; FLAG_IMMUTABLE is
        // required for PendingIntents on newer Android versions.
        builder.contentIntent = PendingIntent.getActivity(this, 0, new Intent().setClassName(this, "com.evrilix.MainActivity"), PendingIntent.FLAG_IMMUTABLE);
        // The ID 1 is reused on every start, so repeated starts update one notification instead of
        // posting more.
        startForeground(1, builder.build());
        // START_STICKY asks the system to recreate the service after killing it and call
        // onStartCommand again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
