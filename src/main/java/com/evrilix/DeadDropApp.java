/*
 * Sets up process-wide state when the application starts. It builds a coroutine scope from a job
 * on the default dispatcher, creates two notification channels, initializes the server registry,
 * and launches a connection sync task on that scope. The scope is built in the constructor, so it
 * exists before onCreate launches work on it.
 */
package com.evrilix;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import unnamed.CoroutineBuilders;
import unnamed.ConnectionServiceSync;
import unnamed.Dispatchers;
import unnamed.ServerRegistry;
import unnamed.TaskJob;
import unnamed.CoroutineScope;

public final class DeadDropApp extends Application {
    public final CoroutineScope scope;

    public DeadDropApp() {
        TaskJob job = new TaskJob(null, true);
        scope = CoroutineScope.of(job.plus(Dispatchers.Default));
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // These calls run on every process start. Creating a channel whose id already exists keeps
        // the user's settings for it and only updates the name and description.
        NotificationManager nm = getSystemService(NotificationManager.class);
        NotificationChannel connChan = new NotificationChannel(
                "connection", "Staying connected", NotificationManager.IMPORTANCE_LOW);
        connChan.setDescription("Shown while Dead Drop keeps a connection open to your servers");
        connChan.setShowBadge(false);
        nm.createNotificationChannel(connChan);
        NotificationChannel msgChan = new NotificationChannel(
                "messages", "Messages", NotificationManager.IMPORTANCE_HIGH);
        msgChan.setDescription("New messages in your channels");
        nm.createNotificationChannel(msgChan);

        // The registry is initialized before the sync task below is launched with this
        // application.
        ServerRegistry.init(this);

        CoroutineBuilders.launch(scope, null, null, new ConnectionServiceSync(this, null, (byte) 5),
                3);
    }
}
