// Stand-in for com.pubmatic.sdk.common.utility.POBTimeoutHandler (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common.utility;

public class POBTimeoutHandler {
    public static interface POBTimeoutHandlerListener {
    }
}
