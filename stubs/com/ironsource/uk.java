// Stand-in for com.ironsource.uk (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class uk {
}
