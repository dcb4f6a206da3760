// Stand-in for com.moloco.sdk.acm.http.c (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.acm.http;

public class c {
}
