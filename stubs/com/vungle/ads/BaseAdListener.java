// Stand-in for com.vungle.ads.BaseAdListener (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads;

public class BaseAdListener {
}
