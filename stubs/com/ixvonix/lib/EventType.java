// Stand-in for ad-SDK event enum (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class EventType {
    public static final EventType ONE_DT_PARSE_ERROR = new EventType();
}
