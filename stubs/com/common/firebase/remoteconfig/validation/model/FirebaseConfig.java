// Stand-in for com.common.firebase.remoteconfig.validation.model.FirebaseConfig (a remote-config debug library, not served here): only the members that the app's files use, doing nothing.
package com.common.firebase.remoteconfig.validation.model;

public class FirebaseConfig {
    public <T> T getKey() { return null; }
}
