package com.ixvonix.lib;

/** The content of a notification: DefaultNotificationContent or BigPictureNotificationContent. */
public interface ContentPayload {
}
