// Stand-in for com.applovin.impl.communicator.MessagingServiceImpl (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(com.applovin.impl.communicator.CommunicatorMessageImpl p0) { }
}
