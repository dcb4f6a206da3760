// Stand-in for com.ironsource.n6 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public interface n6 {
}
