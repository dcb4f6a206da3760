// Stand-in for com.mbridge.msdk.foundation.controller.c (Mintegral SDK, not served here): only the members that the app's files use; an ad SDK is not rebuilt, so it knows no id.
package com.mbridge.msdk.foundation.controller;

public class c {
    public static c m() { return new c(); }

    public String b() { return null; }
}
