// Stand-in for com.smaato.sdk.video.fi.CheckedFunction (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.fi;

public interface CheckedFunction {
}
