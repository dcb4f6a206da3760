// Stand-in for com.ironsource.ot (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ot {
    public static void b(kotlin.jvm.internal.Ref.ObjectRef p0, java.lang.String p1) { }
}
