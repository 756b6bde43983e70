package unnamed;

// Stands in for androidx.core's NotificationCompat.Builder, over the platform's Notification.Builder.

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    public final Notification notification = new Notification();
    private final Context context;
    private final String channelId;
    public CharSequence title;
    public CharSequence text;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public String category;
    public Notification publicVersion;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence wrap(CharSequence cs) {
        return cs != null && cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
    }

    public void setFlags(int mask) {
        notification.flags |= mask;
    }

    public Notification build() {
        // wrap is not applied here, while NotificationCompat's setters cut titles and texts to
        // 5120 characters.
        Notification n = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setPublicVersion(publicVersion)
                .build();
        n.flags |= notification.flags;
        return n;
    }
}
