/*
 * Adds nothing, so it has only BaseActivity's billing, ad-check and sync behavior.
 */
package com.norsalix.art.activity;

public final class CardEventActivity extends BaseActivity {

}
