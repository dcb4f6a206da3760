// Stand-in for com.smaato.sdk.core.mvvm.model.AdResponse (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
}
