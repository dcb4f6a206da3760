// Stand-in for com.smaato.sdk.video.vast.model.Linear (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.model;

public class Linear {
    public static class Builder {
        public void setDuration(java.lang.String p0) { }
        public void setSkipOffset(java.lang.String p0) { }
    }
}
