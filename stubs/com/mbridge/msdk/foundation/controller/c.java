// Stand-in for com.mbridge.msdk.foundation.controller.c (Mintegral SDK, not served here): only the members that the app's files use, doing nothing.
package com.mbridge.msdk.foundation.controller;

public class c {
    public static Object m() { return null; }
}
