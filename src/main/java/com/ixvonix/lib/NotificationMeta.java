/*
 * Value holder for notification options, with equals, hashCode and toString covering all nine
 * fields. Only clickIntent, cancelOnClick and sticky can change after construction.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationMeta {
    public PendingIntent clickIntent = null;
    public final PendingIntent clearIntent = null;
    public boolean cancelOnClick = true;
    public final String category = null;
    public final String group = null;
    public final boolean localOnly = false;
    public boolean sticky = false;
    public final long timeout = 0;
    public final ArrayList contacts = new ArrayList();

    public NotificationMeta() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationMeta) {
                NotificationMeta notificationMeta = (NotificationMeta) obj;
                if (Intrinsics.areEqual(this.clickIntent, notificationMeta.clickIntent) && Intrinsics.areEqual(this.clearIntent, notificationMeta.clearIntent) && this.cancelOnClick == notificationMeta.cancelOnClick && Intrinsics.areEqual(this.category, notificationMeta.category) && Intrinsics.areEqual(this.group, notificationMeta.group) && this.localOnly == notificationMeta.localOnly && this.sticky == notificationMeta.sticky && this.timeout == notificationMeta.timeout && Intrinsics.areEqual(this.contacts, notificationMeta.contacts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PendingIntent pendingIntent = this.clickIntent;
        int i = 0;
        int hashCode = (pendingIntent != null ? pendingIntent.hashCode() : 0) * 31;
        PendingIntent pendingIntent2 = this.clearIntent;
        int hashCode2 = pendingIntent2 != null ? pendingIntent2.hashCode() : 0;
        int i2 = this.cancelOnClick ? 1 : 0;
        int i3 = (((hashCode + hashCode2) * 31) + i2) * 31;
        String str = this.category;
        int hashCode3 = str != null ? str.hashCode() : 0;
        String str2 = this.group;
        int hashCode4 = str2 != null ? str2.hashCode() : 0;
        int i4 = this.localOnly ? 1 : 0;
        int i5 = (((((i3 + hashCode3) * 31) + hashCode4) * 31) + i4) * 31;
        int i6 = this.sticky ? 1 : 0;
        int combined = HashHelper.hashLong(this.timeout, (i5 + i6) * 31, 31);
        ArrayList contactList = this.contacts;
        return combined + (contactList != null ? contactList.hashCode() : i);
    }

    @Override
    public final String toString() {
        return "Meta(clickIntent=" + this.clickIntent + ", clearIntent=" + this.clearIntent + ", cancelOnClick=" + this.cancelOnClick + ", category=" + this.category + ", group=" + this.group + ", localOnly=" + this.localOnly + ", sticky=" + this.sticky + ", timeout=" + this.timeout + ", contacts=" + this.contacts + ")";
    }
}
