// Stand-in for com.ironsource.mediationsdk.p.c (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource.mediationsdk.p;

public interface c {
}
