// Stand-in for com.applovin.mediation.adapter.MaxAdapter (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.adapter;

public class MaxAdapter {
    public static class OnCompletionListener {
    }
}
