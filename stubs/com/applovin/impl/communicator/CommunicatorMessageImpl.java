// Stand-in for com.applovin.impl.communicator.CommunicatorMessageImpl (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
