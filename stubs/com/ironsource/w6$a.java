// Stand-in for com.ironsource.w6$a (ironSource SDK, not served here): only the members that the app's files use.
package com.ironsource;

public class w6$a {
}
