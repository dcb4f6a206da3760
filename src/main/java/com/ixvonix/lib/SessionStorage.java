/*
 * Contract for storing a session with a timestamp and static data, reading it back by id, and
 * checking whether sessions exist.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface SessionStorage {
    void writeSession(String sessionId, long timestamp, StaticSessionData staticSessionData);

    NY readSession(String sessionId);

    boolean isSessionPresent();

    boolean hasSession(String sessionId);
}
