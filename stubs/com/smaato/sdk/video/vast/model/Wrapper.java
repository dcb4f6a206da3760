// Stand-in for com.smaato.sdk.video.vast.model.Wrapper (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    public static class Builder {
    }
}
