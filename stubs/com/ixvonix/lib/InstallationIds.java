// Stand-in for Firebase Sessions' installation id pair (internal to firebase-sessions): the
// installation id and its auth token as read from Firebase Installations.
package com.ixvonix.lib;

public final class InstallationIds {
    public final String fid;
    public final String authToken;

    public InstallationIds(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }
}
