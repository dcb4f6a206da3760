// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
