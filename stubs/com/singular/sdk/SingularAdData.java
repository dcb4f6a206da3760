// Stand-in for com.singular.sdk.SingularAdData (Singular SDK, not served here): only the members that the app's files use, doing nothing.
package com.singular.sdk;

public class SingularAdData {
    public Object withAdUnitId(java.lang.String p0) { return null; }
}
