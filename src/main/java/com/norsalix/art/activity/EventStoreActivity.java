package com.norsalix.art.activity;

/**
 * The event store opened from the Christmas promotion when the new event tab is on; like the
 * event screens it adds nothing to BaseActivity.
 */
public final class EventStoreActivity extends BaseActivity {
}
