// Stand-in for com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.adapter.listeners;

public class MaxSignalCollectionListener {
}
