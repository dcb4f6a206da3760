/*
 * Couples an OkHttp Request with a ResponseHandler, both final and set once.
 */
package com.ixvonix.lib;

import okhttp3.Request;

public final class RequestPair {

    public final ResponseHandler response;
    public final Request request;


    public RequestPair(Request request, ResponseHandler response) {
        this.request = request;
        this.response = response;
    }

}
