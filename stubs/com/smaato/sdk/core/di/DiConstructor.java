// Stand-in for com.smaato.sdk.core.di.DiConstructor (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.di;

public class DiConstructor {
}
