// Stand-in for com.ironsource.p4 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class p4 {
    public static class d {
    }
}
