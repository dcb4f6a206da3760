// Stand-in for com.amazon.aps.shared.util.ApsResult (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.aps.shared.util;

public class ApsResult {
}
