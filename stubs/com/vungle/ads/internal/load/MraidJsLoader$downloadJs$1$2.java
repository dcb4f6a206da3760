// Stand-in for com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2 (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.load;

public class MraidJsLoader$downloadJs$1$2 {
}
