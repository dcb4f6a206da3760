// Stand-in for com.inmobi.media.k (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class k {
}
