// Stand-in for com.facebook.ads.AdView (Meta Audience Network SDK, not served here): only the members that the app's files use, doing nothing.
package com.facebook.ads;

public class AdView {
}
