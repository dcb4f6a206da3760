// Stand-in for com.inmobi.media.ra (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class ra {
}
