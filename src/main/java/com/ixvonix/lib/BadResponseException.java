/*
 * Unchecked exception for failed responses; the two-argument constructor puts the response and its
 * body text, in quotes, into the message.
 */
package com.ixvonix.lib;

public class BadResponseException extends IllegalStateException {
    public BadResponseException(String s, Throwable ex) {
        super(s, ex);
    }

    public BadResponseException(HttpResponseBase response, String stringBody) {
        super("Bad response: " + response + ". Text: \"" + stringBody + "\"");
    }

    public BadResponseException(String s) {
        super(s);
    }
}
