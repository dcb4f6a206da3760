// Stand-in for the listener holders of the Firebase Analytics connector (Firebase Analytics, not served here), under the name the app's build gives it: the Crashlytics listener.
package com.ixvonix.lib;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class ClxListenerState {
    public AnalyticsConnector.AnalyticsConnectorListener listener;
}
