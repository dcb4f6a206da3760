package com.ixvonix.lib

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat

// The notification builder of the Notify library (io.karn.notify, not served here) as the local
// push fills it, beside the copy of its Meta (NotificationMeta) and the stand-in of its Alerts
// (NotificationBuilder): the content, meta, header and alerting of one notification, posted
// through NotificationCompat.

/** One notification to post: its content (BigPictureContent or TextContent), meta, header and channel. */
class NotificationRequest(private val context: Context) {
    var content: Any? = null
    val meta = NotificationMeta()
    val header = NotificationHeader()
    private val alerts = NotificationBuilder(0, "application_notification", "Notifications", null, 0, 0, emptyList(), null, true)

    /** Lets the caller set the alerting: the channel, its importance and sound. */
    fun updateChannel(configure: ValueConsumer) {
        configure.invoke(alerts)
    }

    /** A builder on this request's channel (created first where channels exist) that opens contentIntent. */
    fun compatBuilder(contentIntent: PendingIntent?): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= 26) {
            // Notify's importance runs from -2 (min) to 2 (max); the platform's from 1 to 5.
            val importance = (alerts.importance + 3).coerceIn(NotificationManager.IMPORTANCE_MIN, NotificationManager.IMPORTANCE_HIGH)
            val channel = NotificationChannel(alerts.channelId, alerts.channelName ?: alerts.channelId, importance)
            channel.description = alerts.channelDescription
            channel.setShowBadge(alerts.showBadge)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(context, alerts.channelId)
            .setContentIntent(contentIntent)
            .setPriority(alerts.priority)
    }

    /** Posts the notification under id, replacing one already shown with it; returns the id. */
    fun showNotification(id: Int): Int {
        val builder = compatBuilder(meta.clickIntent)
            .setSmallIcon(header.icon)
            .setColor(header.color)
            .setAutoCancel(meta.cancelOnClick)
            .setOngoing(meta.sticky)
        when (val body = content) {
            is BigPictureContent -> builder.setContentTitle(body.title).setContentText(body.text).setSubText(body.subText)
                .setLargeIcon(body.largeIcon)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(body.picture))
            is TextContent -> builder.setContentTitle(body.title).setContentText(body.text).setLargeIcon(body.largeIcon)
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, builder.build())
        return id
    }
}

/** A notification with a big picture under its title and text. */
class BigPictureContent {
    var title: CharSequence? = null
    var text: CharSequence? = null
    var subText: CharSequence? = null
    var largeIcon: Bitmap? = null
    var picture: Bitmap? = null
}

/** A notification of a title and a text. */
class TextContent {
    var title: CharSequence? = null
    var text: CharSequence? = null
    var largeIcon: Bitmap? = null
}

/** The notification's small icon and its colour. */
class NotificationHeader {
    var icon: Int = NotificationSettings.ICON_NOTIFICATION
    var color: Int = 0
}
