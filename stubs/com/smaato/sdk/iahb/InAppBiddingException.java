// Stand-in for com.smaato.sdk.iahb.InAppBiddingException (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.iahb;

public class InAppBiddingException {
}
