// Stand-in for com.unity3d.ads.metadata.MetaData (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.ads.metadata;

public class MetaData {
    public MetaData(android.content.Context p0) { }
    public void commit() { }
    public void set(java.lang.String p0, boolean p1) { }
}
