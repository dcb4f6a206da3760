package com.norsalix.art.activity;

/**
 * The puzzle event's screen, beside CardEventActivity and BadgeEventActivity; like them it adds
 * nothing to BaseActivity.
 */
public final class PuzzleEventActivity extends BaseActivity {
}
