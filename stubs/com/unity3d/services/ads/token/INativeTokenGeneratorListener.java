// Stand-in for com.unity3d.services.ads.token.INativeTokenGeneratorListener (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
}
