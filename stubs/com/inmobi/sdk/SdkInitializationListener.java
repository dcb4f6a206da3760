// Stand-in for com.inmobi.sdk.SdkInitializationListener (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.sdk;

public class SdkInitializationListener {
}
