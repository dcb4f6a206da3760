// Stand-in for io.bidmachine.rendering.model.Error (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.model;

public class Error {
}
