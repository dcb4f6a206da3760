// Stand-in for com.ironsource.ul (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ul {
    public static void b(com.ironsource.ul p0) { }
}
