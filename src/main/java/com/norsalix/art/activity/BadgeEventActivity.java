/*
 * Declares a screen on BaseActivity that adds nothing but a constant.
 */
package com.norsalix.art.activity;

public final class BadgeEventActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
}
