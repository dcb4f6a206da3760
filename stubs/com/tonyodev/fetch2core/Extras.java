// Stand-in for com.tonyodev.fetch2core.Extras (Fetch2 download manager, not served here): only the members that the app's files use, doing nothing.
package com.tonyodev.fetch2core;

public class Extras {
    public Object b;
}
