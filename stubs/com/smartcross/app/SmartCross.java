// Stand-in for com.smartcross.app.SmartCross (SmartCross SDK, not served here): only the members that the app's files use, doing nothing.
package com.smartcross.app;

public class SmartCross {
    public <T> T getConfigInstance() { return null; }
    public <T> T init(android.content.Context p0) { return null; }
}
