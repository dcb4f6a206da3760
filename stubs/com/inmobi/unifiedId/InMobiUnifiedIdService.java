// Stand-in for com.inmobi.unifiedId.InMobiUnifiedIdService (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(com.inmobi.unifiedId.InMobiUserDataModel p0) { }
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface p0) { }
}
