// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException (Firebase Remote Config, not served here), under the name the app's build gives it: a config that could not be read.
package com.ixvonix.lib;

import com.google.firebase.FirebaseException;

public class RemoteConfigException extends FirebaseException {
    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
