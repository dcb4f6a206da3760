// Stand-in for com.ironsource.mediationsdk.testSuite.TestSuiteActivity (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
}
