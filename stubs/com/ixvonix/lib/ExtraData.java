// Stand-in for coil.request.DefaultRequestOptions (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class ExtraData {
    public boolean allowConversion;
    public boolean allowHardware;
    public Object bitmapConfig;
    public Object decoderDispatcher;
    public int diskCacheMode;
    public Object fetcherDispatcher;
    public Object interceptorDispatcher;
    public int memoryCacheMode;
    public int networkCacheMode;
    public Object singletonMarker;
    public Object sizeMode;
    public Object transformationDispatcher;
}
