// Stand-in for com.safedk.android.internal.DexBridge (SafeDK, not served here): only the members that the app's files use, doing nothing.
package com.safedk.android.internal;

public class DexBridge {
    public <T> T appClassOnCreateBefore(Object p0) { return null; }
}
