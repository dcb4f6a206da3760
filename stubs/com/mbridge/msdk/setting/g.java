// Stand-in for com.mbridge.msdk.setting.g (Mintegral SDK, not served here): only the members that the app's files use, doing nothing.
package com.mbridge.msdk.setting;

public class g {
}
