// Stand-in for com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public static void c(com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner p0) { }
}
