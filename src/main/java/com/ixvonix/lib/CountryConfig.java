package com.ixvonix.lib;

import java.util.Collections;
import java.util.List;

/**
 * The country config of the configuration CDN: the countries that it names, as the fetch at the
 * app's start (StartupTask 11, CountryResultObserver) stored them; empty until it answers.
 */
public final class CountryConfig {
    public static volatile List<String> countries = Collections.emptyList();

    private CountryConfig() {
    }
}
