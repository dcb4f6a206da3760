// Stand-in for com.ironsource.q9 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class q9 {
    public static q9 d() { return new q9(); }

    public void a(Throwable error) { }
}
