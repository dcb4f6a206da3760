// Stand-in for Facebook's SessionInfo (com.facebook.appevents.internal, internal to facebook-core's
// Kotlin, so the app's Kotlin copy of the session logger cannot name it): the times of one app
// session that the deactivation event reports.
package com.ixvonix.lib;

public class SessionInfo {
    public Long sessionStartTime;
    public Long sessionLastEventTime;
    public Long timeBetweenSessions;
    public int interruptionCount;
    public Object launchSource;

    public SessionInfo(Long sessionStartTime, Long sessionLastEventTime) {
        this.sessionStartTime = sessionStartTime;
        this.sessionLastEventTime = sessionLastEventTime;
    }

    public Long getSessionLastEventTime() {
        return sessionLastEventTime;
    }
}
