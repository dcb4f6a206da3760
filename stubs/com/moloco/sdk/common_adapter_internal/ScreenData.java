// Stand-in for com.moloco.sdk.common_adapter_internal.ScreenData (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.common_adapter_internal;

public class ScreenData {
}
