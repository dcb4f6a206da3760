// Stand-in for com.inmobi.commons.core.configs.AdConfig (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
