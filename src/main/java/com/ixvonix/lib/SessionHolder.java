/*
 * Holds a single SessionRepository reference set at construction.
 */
package com.ixvonix.lib;

public final class SessionHolder {
    public final SessionRepository session;

    public SessionHolder(SessionRepository sessionRepo) {
        this.session = sessionRepo;
    }
}
