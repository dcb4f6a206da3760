// Stand-in for com.unity3d.ads.metadata.MediationMetaData (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.ads.metadata;

public class MediationMetaData {
    public MediationMetaData(android.content.Context p0) { }
    public void commit() { }
    public void set(java.lang.String p0, java.lang.String p1) { }
    public void setName(java.lang.String p0) { }
    public void setVersion(java.lang.Object p0) { }
}
