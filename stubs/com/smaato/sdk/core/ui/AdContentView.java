// Stand-in for com.smaato.sdk.core.ui.AdContentView (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.ui;

public class AdContentView {
}
