// Stand-in for com.facebook.ads.internal.util.parcelable.WrappedParcelable (Meta Audience Network SDK, not served here): only the members that the app's files use, doing nothing.
package com.facebook.ads.internal.util.parcelable;

public class WrappedParcelable {
    public WrappedParcelable(android.os.Parcel p0) { }
}
