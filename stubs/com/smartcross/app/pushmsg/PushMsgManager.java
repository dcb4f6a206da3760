// Stand-in for com.smartcross.app.pushmsg.PushMsgManager (SmartCross SDK, not served here): only the members that the app's files use, doing nothing.
package com.smartcross.app.pushmsg;

public class PushMsgManager {
    public static void onAction(java.lang.String p0, android.os.Bundle p1) { }
}
