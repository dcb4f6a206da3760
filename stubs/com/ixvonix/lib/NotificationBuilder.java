// Stand-in for io.karn.notify.entities.Payload.Alerts (the Notify library, not served here), under
// the name the app's build gives it: how a notification alerts, and its channel.
package com.ixvonix.lib;

import android.net.Uri;
import java.util.List;

public class NotificationBuilder {
    public int color;
    /** The channel's id (its key). */
    public String channelId;
    public String channelName;
    public String channelDescription;
    public int priority;
    public int importance;
    public int ledColor;
    public List<Long> vibrationPattern;
    public Uri sound;
    public List<?> sounds;
    public Uri soundUri;
    public boolean showBadge;

    public NotificationBuilder(int color, String channelKey, String channelName, String channelDescription,
            int priority, int ledColor, List<Long> vibrationPattern, Uri sound, boolean showBadge) {
        this.color = color;
        this.channelId = channelKey;
        this.channelName = channelName;
        this.channelDescription = channelDescription;
        this.priority = priority;
        this.ledColor = ledColor;
        this.vibrationPattern = vibrationPattern;
        this.sound = sound;
        this.soundUri = sound;
        this.showBadge = showBadge;
    }
}
