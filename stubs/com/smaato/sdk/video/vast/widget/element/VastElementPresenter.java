// Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementPresenter (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public static class Listener {
    }
}
