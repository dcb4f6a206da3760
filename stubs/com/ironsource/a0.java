// Stand-in for com.ironsource.a0 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class a0 {
}
