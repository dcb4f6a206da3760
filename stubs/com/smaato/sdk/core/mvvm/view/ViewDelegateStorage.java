// Stand-in for com.smaato.sdk.core.mvvm.view.ViewDelegateStorage (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.mvvm.view;

public class ViewDelegateStorage {
}
