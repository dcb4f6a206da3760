// Stand-in for com.smaato.sdk.core.appbgdetection.PauseUnpauseListener (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.appbgdetection;

public class PauseUnpauseListener {
}
