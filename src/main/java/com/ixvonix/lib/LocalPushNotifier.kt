/*
 * Posts a local push notification from a worker's application context. IN_PROGRESS pushes build a
 * custom RemoteViews layout, with a preview bitmap only when one is supplied. Other pushes go
 * through NotificationRequest: a big-picture content when a summary image exists, otherwise a text
 * content, both sticky and cancelled on click. Bitmaps arrive in Ref.ObjectRef holders, and each
 * is read once when used.
 */
package com.ixvonix.lib

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.norsalix.art.worker.LocalPushWorker
import kotlin.jvm.internal.Ref

object LocalPushNotifier {

    suspend fun show(
        push: LocalPushType, worker: LocalPushWorker, title: String, content: String,
        img: Ref.ObjectRef<Bitmap?>, pendingIntent: PendingIntent?, sumImg: Ref.ObjectRef<Bitmap?>, mcImg: Ref.ObjectRef<Bitmap?>
    ) {
        val ctx = worker.applicationContext
        // All three paths use this id; NotificationManager.notify with an id that is already
        // showing replaces that notification.
        val NOTIFY_ID = 10000
        if (push == LocalPushType.IN_PROGRESS) {
            val l: Bitmap? = img.element
            // Every path dereferences pendingIntent with !!, so a null intent throws
            // NullPointerException before anything is shown.
            pendingIntent!!
            val c: NotificationCompat.Builder = NotificationRequest(ctx).compatBuilder(pendingIntent)
            c.setSmallIcon(R.drawable.ic_notification)
            c.color = ContextCompat.getColor(ctx, NotificationSettings.NOTIFICATION_COLOR_ID)
            val remote =
                RemoteViews(ctx.packageName, R.layout.view_notification_in_progress)
            if (l != null) {
                remote.setImageViewBitmap(R.id.iv_preview, l)
            }
            remote.setImageViewResource(
                R.id.iv_icon,
                R.drawable.in_progress_notification_icon
            )
            remote.setTextViewText(R.id.title_tv, title)
            remote.setTextViewText(R.id.subtitle_tv, content)
            // Clicking the notice_view element fires the same intent that the builder was given.
            remote.setOnClickPendingIntent(R.id.notice_view, pendingIntent)
            val output = c.build()
            // The expanded and collapsed states share one RemoteViews, so the notification looks
            // the same in both.
            output.bigContentView = remote
            output.contentView = remote
            val notificationManager =
                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Assigning rather than adding replaces any flags the builder set, leaving only
            // auto-cancel.
            output.flags = Notification.FLAG_AUTO_CANCEL
            notificationManager.notify(NOTIFY_ID, output)
        } else {
            // A non-null summary image selects big-picture content; mcImg may be null and is then
            // passed on as a null large icon.
            if (sumImg.element != null) {
                pendingIntent!!
                val defaultNotificationBuilder: NotificationRequest =
                    NotificationRequest(ctx)
                val bigPictureStyle = BigPictureContent()
                bigPictureStyle.subText = null
                bigPictureStyle.title = title
                bigPictureStyle.text = content
                bigPictureStyle.picture = sumImg.element
                bigPictureStyle.largeIcon = mcImg.element
                defaultNotificationBuilder.content = bigPictureStyle
                val meta = defaultNotificationBuilder.meta as NotificationMeta
                meta.cancelOnClick = true
                meta.clickIntent = pendingIntent
                meta.sticky = true
                defaultNotificationBuilder.updateChannel(RoomQueryFunction(19))
                val header = defaultNotificationBuilder.header as NotificationHeader
                header.color = ContextCompat.getColor(
                    ctx,
                    NotificationSettings.NOTIFICATION_COLOR_ID
                )
                header.icon = NotificationSettings.ICON_NOTIFICATION
                defaultNotificationBuilder.showNotification(NOTIFY_ID)
            } else {
                // Without a summary image the same setup uses text content and passes 20 instead
                // of 19 to updateChannel.
                pendingIntent!!
                val defaultNotificationBuilder2: NotificationRequest =
                    NotificationRequest(ctx)
                val inboxStyle = TextContent()
                inboxStyle.title = title
                inboxStyle.text = content
                inboxStyle.largeIcon = mcImg.element
                defaultNotificationBuilder2.content = inboxStyle
                val meta = defaultNotificationBuilder2.meta as NotificationMeta
                meta.cancelOnClick = true
                meta.clickIntent = pendingIntent
                meta.sticky = true
                defaultNotificationBuilder2.updateChannel(RoomQueryFunction(20))
                val header = defaultNotificationBuilder2.header as NotificationHeader
                header.color = ContextCompat.getColor(
                    ctx,
                    NotificationSettings.NOTIFICATION_COLOR_ID
                )
                header.icon = NotificationSettings.ICON_NOTIFICATION
                defaultNotificationBuilder2.showNotification(NOTIFY_ID)
            }
        }
    }

}
