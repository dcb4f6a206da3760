// Stand-in for com.smaato.sdk.video.vast.tracking.macro.PlayerState (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
}
