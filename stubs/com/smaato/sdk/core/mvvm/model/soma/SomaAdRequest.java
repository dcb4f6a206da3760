// Stand-in for com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.mvvm.model.soma;

public class SomaAdRequest {
}
