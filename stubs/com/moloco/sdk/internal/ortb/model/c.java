// Stand-in for com.moloco.sdk.internal.ortb.model.c (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.ortb.model;

public class c {
}
