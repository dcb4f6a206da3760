// Stand-in for com.smaato.sdk.video.vast.model.IconClicks (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.model;

public class IconClicks {
    public static class Builder {
    }
}
