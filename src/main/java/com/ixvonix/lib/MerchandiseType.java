package com.ixvonix.lib;

/** How a store item is bought: once, and used up. */
public enum MerchandiseType {
    ONE_SHOT
}
