package com.ixvonix.lib;

/** An item in a list that is sorted by the item's sort value, highest first. */
public final class ItemWrapper {
    public final Item item;

    public ItemWrapper(Item item) {
        this.item = item;
    }

    public static final class Item {
        public final int sortValue;

        public Item(int sortValue) {
            this.sortValue = sortValue;
        }
    }
}
