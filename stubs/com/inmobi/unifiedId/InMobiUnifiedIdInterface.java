// Stand-in for com.inmobi.unifiedId.InMobiUnifiedIdInterface (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdInterface {
}
