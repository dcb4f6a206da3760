/*
 * Holds one user-agent string per instance, next to two shared static keys created once at class
 * load, one of them named "UserAgent".
 */
package com.ixvonix.lib;

public final class UserAgentHolder {
    public static final KeyProvider DEFAULT_KEY;
    public static final NamedAttributeKey USER_AGENT_KEY;
    public final String userAgent;

    static {
        DEFAULT_KEY = new KeyProvider(8);
        USER_AGENT_KEY = new NamedAttributeKey("UserAgent");
    }

    public UserAgentHolder(String userAgent) {
        this.userAgent = userAgent;
    }
}
