// Stand-in for Firebase Remote Config (firebase-config, not served here): a config server is not
// rebuilt. It answers the defaults that the code sets.
package com.google.firebase.remoteconfig;

/** One config value, and where it came from. */
public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    double asDouble();

    boolean asBoolean();

    byte[] asByteArray();

    int getSource();
}
