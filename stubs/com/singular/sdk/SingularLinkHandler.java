// Stand-in for the Singular attribution SDK (not served here): it keeps its config and the ad
// revenue that it is given, and sends nothing.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
