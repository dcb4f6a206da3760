/*
 * An immutable value for an installation API response: uri, fid, refresh token, auth token and a
 * response code. Equality and hashing cover all five fields and compare them null-safely; toString
 * prints the code by name.
 */
package com.ixvonix.lib;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResult3 authToken;
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, TokenResult3 authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + getResponseCodeName(this.responseCode) + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof InstallationResponse) {
            InstallationResponse that = (InstallationResponse) o;
            // A response code of 0 acts like null: it equals only another 0, and any other pair of
            // codes is compared through HashCodes.codesEqual.
            return (this.uri == null ? that.uri == null : this.uri.equals(that.uri)) && (this.fid == null ? that.fid == null : this.fid.equals(that.fid)) && (this.refreshToken == null ? that.refreshToken == null : this.refreshToken.equals(that.refreshToken)) && (this.authToken == null ? that.authToken == null : this.authToken.equals(that.authToken)) && (this.responseCode == 0 ? that.responseCode == 0 : HashCodes.codesEqual(this.responseCode, that.responseCode));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 1000003 and then XORs in its hash. A null
        // field, or a code of 0, adds 0, so an all-empty response hashes to 1000003 to the fifth
        // power, wrapped to an int.
        int h = 1;
        h *= 1000003;
        h ^= (this.uri == null ? 0 : this.uri.hashCode());
        h *= 1000003;
        h ^= (this.fid == null ? 0 : this.fid.hashCode());
        h *= 1000003;
        h ^= (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        h *= 1000003;
        h ^= (this.authToken == null ? 0 : this.authToken.hashCode());
        h *= 1000003;
        h ^= (this.responseCode == 0 ? 0 : HashCodes.hashCodeOf(this.responseCode));
        return h;
    }

    /**
     * 1 prints as OK and 2 as BAD_CONFIG; 0 and any other value print as "null".
     */
    private static String getResponseCodeName(int responseCode) {
        switch (responseCode) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            default:
                return "null";
        }
    }
}
