// Stand-in for the Google User Messaging Platform (not served here): a consent service is not rebuilt.
package com.google.android.ump;

/** Debug settings of a consent request; the app passes none. */
public class ConsentDebugSettings {
}
