// Stand-in for com.unity3d.scar.adapter.v2300.scarads.ScarAdListener (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class ScarAdapterBase {
    public Object loadHandler;
}
