// Stand-in for com.google.firebase.auth.GetTokenResult (Firebase Auth, not served here), under the name the app's build gives it: a user's id token. No one signs in, so none is ever made.
package com.ixvonix.lib;

public class TokenResult2 {
    public final String token;

    public TokenResult2(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
