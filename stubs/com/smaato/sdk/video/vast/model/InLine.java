// Stand-in for com.smaato.sdk.video.vast.model.InLine (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.model;

public class InLine {
    public static class Builder {
        public void setAdServingId(java.lang.String p0) { }
        public void setAdTitle(java.lang.String p0) { }
        public void setDescription(java.lang.String p0) { }
    }
}
