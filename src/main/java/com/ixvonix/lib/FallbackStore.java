package com.ixvonix.lib;

/**
 * What ServiceFactory makes for a kind it has no case for (every kind that the app creates has
 * one): an empty value that holds nothing.
 */
public final class FallbackStore {
}
