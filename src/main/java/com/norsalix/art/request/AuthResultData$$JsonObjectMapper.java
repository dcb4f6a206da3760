/*
 * Lets LoganSquare read and write AuthResultData through the Gson-based mapper.
 */
package com.norsalix.art.request;

public final class AuthResultData$$JsonObjectMapper extends GsonJsonMapper<AuthResultData> {
    public AuthResultData$$JsonObjectMapper() {
        super(AuthResultData.class);
    }
}
