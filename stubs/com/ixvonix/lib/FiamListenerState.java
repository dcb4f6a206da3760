// Stand-in for the listener holders of the Firebase Analytics connector (Firebase Analytics, not served here), under the name the app's build gives it: the in-app messaging listener and the event names it asks for.
package com.ixvonix.lib;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import java.util.Set;

public class FiamListenerState {
    public AnalyticsConnector.AnalyticsConnectorListener listener;
    public Set<String> eventNames;
}
