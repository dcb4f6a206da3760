// Stand-in for com.smaato.sdk.core.framework.SimpleModuleInterface (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.framework;

public class SimpleModuleInterface {
}
