// Stand-in for com.ironsource.tv_2 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class tv_2 {
    public static void b(com.ironsource.tv_2 p0) { }
    public static void c(com.ironsource.tv_2 p0, com.ironsource.mediationsdk.testSuite.TestSuiteActivity p1) { }
}
