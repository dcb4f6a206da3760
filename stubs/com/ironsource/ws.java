// Stand-in for com.ironsource.ws (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ws {
}
