// Stand-in for com.ironsource.mediationsdk.logger.IronSourceError (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
