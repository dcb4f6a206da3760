// Stand-in for com.singular.sdk.Singular (Singular SDK, not served here): only the members that the app's files use, doing nothing.
package com.singular.sdk;

public class Singular {
    public static void adRevenue(com.singular.sdk.SingularAdData p0) { }
}
